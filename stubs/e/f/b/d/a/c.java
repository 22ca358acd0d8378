package e.f.b.d.a;

/** Stand-in for Google Mobile Ads AdListener (shrunk name): b onAdClosed, c onAdFailedToLoad, f onAdLeftApplication, g onAdLoaded, h onAdOpened. */
public abstract class c {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
