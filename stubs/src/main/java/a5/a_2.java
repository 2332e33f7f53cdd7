package a5;

/**
 * Stand-in for the Kotlin runtime's shortened Function0: a function of no arguments, a(). It is a
 * kotlin Function0 as well, so these factories and Kotlin lambdas such as g0_2 pass alike.
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
