package androidx.fragment.app;

import androidx.activity.n_2;

import com.pelmetia.contrasteditor.activity.MainActivity;

/** MainActivity's back callback: back asks whether to close. */
public final class CloseConfirmCallback extends n_2 {
    private final MainActivity activity;

    public CloseConfirmCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void d() {
        activity.setCloseConfirmVisible(true);
    }
}
