package e.f.b.d.b.i;

import android.util.Log;

/** Stand-in for Google Mobile Ads: its internal warning log. */
public class d {
    public static void F2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
