package androidx.activity;

/** Stand-in for androidx's registration of a back-press callback with its dispatcher. */
public final class BackCancellable {
    public final BackDispatcher dispatcher;
    public final BackCallback callback;

    public BackCancellable(BackDispatcher dispatcher, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
