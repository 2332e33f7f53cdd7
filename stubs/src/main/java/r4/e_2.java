package r4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's shortened Intrinsics and lazy(): hands on to kotlin's own. */
public final class e_2 {
    private e_2() {
    }

    /** A parameter that must not be null. */
    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression's value that must not be null. */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static s4.c_2 n(Function0<?> initializer) {
        return new s4.c_2(initializer);
    }
}
