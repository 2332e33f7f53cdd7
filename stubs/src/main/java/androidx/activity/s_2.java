package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stand-in for androidx's back-press dispatcher, with the members the decompiled code reaches:
 * b holds the callbacks, the newest last; c() works out whether one of them is enabled, and the
 * field c is that update as each registered callback keeps it.
 */
public final class s_2 {
    private final Runnable fallback;
    public final ArrayDeque<n_2> b = new ArrayDeque<>();
    public final Runnable c = this::c;
    public boolean hasEnabledCallbacks;

    public s_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void c() {
        boolean enabled = false;
        for (n_2 callback : b) {
            enabled |= callback.a;
        }
        hasEnabledCallbacks = enabled;
    }

    /** Back pressed: the newest enabled callback handles it, else the activity's own back. */
    public final void b() {
        Iterator<n_2> callbacks = b.descendingIterator();
        while (callbacks.hasNext()) {
            n_2 callback = callbacks.next();
            if (callback.a) {
                callback.d();
                return;
            }
        }
        fallback.run();
    }
}
