package e2;

import android.os.RemoteException;

/** Stand-in for the ad SDK's remote interstitial: s1 sets its full-screen callback. */
public class j0_2 {
    public s_2 a;

    public void s1(s_2 callback) throws RemoteException {
        a = callback;
    }
}
