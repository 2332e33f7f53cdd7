/*
 * Turns MainActivity's back press into a request to show the close confirmation instead of leaving
 * the screen.
 */
package androidx.fragment.app;

import androidx.activity.BackCallback;

import com.pelmetia.contrasteditor.activity.MainActivity;

/** MainActivity's back callback: back asks whether to close. */
public final class CloseConfirmCallback extends BackCallback {
    private final MainActivity activity;

    public CloseConfirmCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // Back never finishes the activity here, and repeated presses just repeat this call.
        activity.setCloseConfirmVisible(true);
    }
}
