package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.yj;

import java.util.function.Consumer;

/** Stand-in for the ad SDK's interstitial: a() loads one (no network), b() shows it. */
public abstract class a_2 {
    public abstract void b(Activity activity);

    /** Hands a new interstitial to the callback on the main thread, as a finished load does. */
    public static void a(Context context, Consumer<a_2> onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(new yj(new e2.j0_2())));
    }
}
