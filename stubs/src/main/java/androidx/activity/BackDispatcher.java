package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stand-in for androidx's back-press dispatcher, with the members the decompiled code reaches:
 * b holds the callbacks, the newest last; c() works out whether one of them is enabled, and the
 * field c is that update as each registered callback keeps it.
 */
public final class BackDispatcher {
    private final Runnable fallback;
    public final ArrayDeque<BackCallback> b = new ArrayDeque<>();
    public final Runnable c = this::c;
    public boolean hasEnabledCallbacks;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void c() {
        boolean enabled = false;
        for (BackCallback callback : b) {
            enabled |= callback.enabled;
        }
        hasEnabledCallbacks = enabled;
    }

    /** Back pressed: the newest enabled callback handles it, else the activity's own back. */
    public final void onBackPressed() {
        Iterator<BackCallback> callbacks = b.descendingIterator();
        while (callbacks.hasNext()) {
            BackCallback callback = callbacks.next();
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
