package s4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for the Kotlin runtime's shortened lazy value: hands on to kotlin.Lazy; a() is its value. */
public final class c_2 {
    private final Lazy<?> lazy;

    public c_2(Function0<?> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public final Object a() {
        return lazy.getValue();
    }
}
