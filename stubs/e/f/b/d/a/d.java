package e.f.b.d.a;

import android.content.Context;

import e.f.b.d.a.u.j_2;

/** Stand-in for Google Mobile Ads AdLoader (shrunk name): a(request) = loadAd, which reports one native ad loaded at once. */
public class d {
    private final j_2.a onLoaded;

    public d(Context context, String adUnitId, j_2.a onLoaded, c adListener) {
        this.onLoaded = onLoaded;
    }

    public void a(e_2 request) {
        onLoaded.a(new j_2());
    }
}
