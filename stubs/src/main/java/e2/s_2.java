package e2;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the ad SDK's holder of a full-screen callback. */
public final class s_2 {
    public final FullScreenContentCallback a;

    public s_2(FullScreenContentCallback callback) {
        a = callback;
    }
}
