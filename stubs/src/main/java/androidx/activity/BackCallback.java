package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx's back-press callback: enabled or not, b its registrations, c the
 * dispatcher's update to run when that changes, handleOnBackPressed() what back does.
 */
public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<BackCancellable> b = new CopyOnWriteArrayList<>();
    public Runnable c;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
