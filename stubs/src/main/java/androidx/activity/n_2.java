package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx's back-press callback: a is whether it is enabled, b its registrations,
 * c the dispatcher's update to run when that changes, d() what back does.
 */
public abstract class n_2 {
    public boolean a;
    public final CopyOnWriteArrayList<r_2> b = new CopyOnWriteArrayList<>();
    public Runnable c;

    public n_2(boolean enabled) {
        a = enabled;
    }

    public abstract void d();
}
