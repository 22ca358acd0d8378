/*
 * One candidate ad source with its configured ratio, times shown, and a float show rate used for
 * sorting.
 */
package sdk.core.data.model;

public class AdSlot {
    public AdType type;
    public int ratio;
    public int shownCount;
    public float showRate;

    public AdSlot(AdType type, int ratio, int shownCount) {
        this.type = type;
        this.ratio = ratio;
        this.shownCount = shownCount;
    }
}
