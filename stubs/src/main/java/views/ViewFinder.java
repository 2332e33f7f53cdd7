package views;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the view-binding runtime's lookup: the view with the id below the root's children. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int index = 0; index < root.getChildCount(); index++) {
            View view = root.getChildAt(index).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
