package b5;

/** Stand-in for the Kotlin runtime's shortened lambda base: kotlin.jvm.internal.Lambda of an arity. */
public abstract class d_2 extends kotlin.jvm.internal.Lambda<Object> {
    public d_2(int arity) {
        super(arity);
    }
}
