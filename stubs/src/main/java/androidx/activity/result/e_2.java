package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Stand-in for the shortened launcher type: hands on to the registry's real ActivityResultLauncher. */
public final class e_2 extends ActivityResultLauncher<Intent> {
    private final ActivityResultLauncher<Intent> launcher;

    public e_2(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        return launcher.getContract();
    }
}
