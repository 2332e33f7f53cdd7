package androidx.activity;

/** Stand-in for androidx's registration of a back-press callback with its dispatcher. */
public final class r_2 {
    public final s_2 dispatcher;
    public final n_2 callback;

    public r_2(s_2 dispatcher, n_2 callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
