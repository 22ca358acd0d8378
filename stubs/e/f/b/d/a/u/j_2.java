package e.f.b.d.a.u;

/** Stand-in for Google Mobile Ads UnifiedNativeAd (shrunk name); a = OnUnifiedNativeAdLoadedListener. */
public class j_2 {
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface a {
        void a(j_2 ad);
    }
}
