package t4;

import java.io.Closeable;

/** Stand-in for the Kotlin runtime's shortened closeFinally: hands on to kotlin.io's own. */
public final class a_2 {
    private a_2() {
    }

    /** Closes the resource; a failure while closing after an earlier failure is kept on that one. */
    public static void f(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
