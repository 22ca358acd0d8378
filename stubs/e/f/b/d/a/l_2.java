package e.f.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.f.b.d.e.a.tk2;

/** Stand-in for Google Mobile Ads InterstitialAd (shrunk name): a isLoaded, b loadAd, c setAdListener, d setAdUnitId, f show.
 * A load reports loaded at once; show reports opened, then closed on the next main-loop turn. No network. */
public class l_2 {
    public tk2 a_4 = new tk2();
    private c listener;
    private boolean loaded;

    public l_2(Context context) {
    }

    public boolean a() {
        return loaded;
    }

    public void b(e_2 request) {
        loaded = true;
        if (listener != null) listener.g();
    }

    public void c(c listener) {
        this.listener = listener;
    }

    public void d(String adUnitId) {
    }

    public void f() {
        loaded = false;
        if (listener == null) return;
        listener.h();
        new Handler(Looper.getMainLooper()).post(listener::b);
    }
}
