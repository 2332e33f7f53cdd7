package w4;

/**
 * Stand-in for the Kotlin runtime's shortened coroutine step: itself a continuation, made for the
 * continuation it completes. a() makes a fresh step for a continuation, g() runs its body.
 */
public abstract class f_2 implements u4.e_2 {
    public final u4.e_2 completion;

    public f_2(u4.e_2 completion) {
        this.completion = completion;
    }

    public abstract u4.e_2 a(u4.e_2 completion);

    public abstract Object g(Object result);
}
