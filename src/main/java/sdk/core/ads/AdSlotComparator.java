package sdk.core.ads;

import java.util.Comparator;

import sdk.core.data.model.AdSlot;

/** Ascending ratio: the weighted pick walks it forward, the fallback order backward. */
public class AdSlotComparator implements Comparator<AdSlot> {
    @Override
    public int compare(AdSlot a, AdSlot b) {
        // Integer.compare cannot overflow, unlike a.ratio - b.ratio with large or negative ratios.
        return Integer.compare(a.ratio, b.ratio);
    }
}
