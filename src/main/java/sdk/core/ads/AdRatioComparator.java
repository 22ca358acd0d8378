/*
 * Orders ad slots by ascending showRate, comparing the two floats with Float.compare.
 */
package sdk.core.ads;

import java.util.Comparator;

import sdk.core.data.model.AdSlot;

public class AdRatioComparator implements Comparator<AdSlot> {
    @Override
    public int compare(AdSlot a, AdSlot b) {
        return Float.compare(a.showRate, b.showRate);
    }
}
