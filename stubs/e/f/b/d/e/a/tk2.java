package e.f.b.d.e.a;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads: the interstitial's internal delegate; e_4.l() = isLoading (loads finish at once). */
public class tk2 {
    public Delegate e_4 = new Delegate();

    public static class Delegate {
        public boolean l() throws RemoteException {
            return false;
        }
    }
}
