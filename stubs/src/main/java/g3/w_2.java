package g3;

import android.view.View;

import views.ViewFinder;

/** Stand-in for two shortened Kotlin helpers: K throws a failed result's cause, j finds a view. */
public final class w_2 {
    private w_2() {
    }

    public static void K(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static View j(View rootView, int id) {
        return ViewFinder.findChild(rootView, id);
    }
}
