package l1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the consent SDK's service: e runs its work on the main thread; answered once it has. */
public final class k_2 {
    public final Executor e = new Handler(Looper.getMainLooper())::post;
    public volatile boolean answered;
}
