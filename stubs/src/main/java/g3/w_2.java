package g3;

import android.view.View;

import views.ViewFinder;

/** Stand-in for a shortened view-binding helper: j finds a view. */
public final class w_2 {
    private w_2() {
    }

    public static View j(View rootView, int id) {
        return ViewFinder.findChild(rootView, id);
    }
}
