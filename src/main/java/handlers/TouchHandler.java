/*
 * Listens to touches on the edited image and toggles the original image's visibility according to
 * the phase of the gesture.
 */
package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.pelmetia.contrasteditor.activity.MainActivity;

/** Pressing the image shows the original; releasing or cancelling hides it again. */
public final class TouchHandler implements View.OnTouchListener {
    private final MainActivity activity;

    public TouchHandler(int ignored, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View original = activity.getBinding().imageViewOrigin;
        // Masked actions such as ACTION_MOVE or ACTION_POINTER_DOWN match no case and change
        // nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                original.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // INVISIBLE hides the view but keeps its place in the layout.
                original.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true for every event, ACTION_DOWN included, is what keeps the gesture's later
        // UP or CANCEL coming to this listener.
        return true;
    }
}
