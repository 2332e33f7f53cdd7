/*
 * Applies slider changes to the edit state and re-renders only when the user lifts a finger from a
 * slider, so dragging causes no rendering. Action 0 serves the emphasis slider and any other
 * action the threshold slider. The progress-changed and start-tracking callbacks change no state.
 */
package app.ui;

import android.widget.SeekBar;

import com.pelmetia.contrasteditor.activity.MainActivity;

public final class MainSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    public final MainActivity activity;

    public MainSeekBarListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (action) {
            case 0:
                r4.e_2.i(seekBar, "seekBar");
                break;
            default:
                r4.e_2.i(seekBar, "seekBar");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0:
                r4.e_2.i(seekBar, "seekBar");
                break;
            default:
                r4.e_2.i(seekBar, "seekBar");
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (action) {
            case 0: {
                MainActivity this_ = activity;
                r4.e_2.i(seekBar, "seekBar");
                // Scales a 0 to 100 progress to 0 to 255 in integer math, multiplying before
                // dividing. For example, 50 gives 50*255/100 = 127 and 100 gives 255, whereas
                // dividing first would give 0 for 50.
                this_.getEditState().emphasis = this_.getBinding().emphasisSeekBar.getProgress()*255/100;
                // Renders from the updated state at once, so the new emphasis shows on release.
                this_.getBinding().imageView.setImageBitmap(this_.getEditState().render());
                break;
            }
            default: {
                MainActivity this_ = activity;
                r4.e_2.i(seekBar, "seekBar");
                // The double cast forces floating division, so a progress of 37 becomes 0.37
                // rather than 0.
                this_.getEditState().threshold = (double) this_.getBinding().thSeekBar.getProgress() / 100;
                this_.getBinding().imageView.setImageBitmap(this_.getEditState().render());
            }
        }
    }
}
