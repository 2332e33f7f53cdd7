package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Stand-in for the base activity's result registry: the real ActivityResultRegistry, launching
 * through startActivityForResult; register() makes a launcher under a key (the owner is not observed).
 */
public final class ActivityResultRegistryImpl extends ActivityResultRegistry {
    private final Activity activity;

    public ActivityResultRegistryImpl(Activity activity) {
        this.activity = activity;
    }

    public final <O> ActivityResultLauncher<Intent> register(String key, Object owner, ActivityResultContract<Intent, O> contract,
            ActivityResultCallback<O> callback) {
        return register(key, contract, callback);
    }

    /**
     * This always starts an activity, whereas androidx's registry first takes synchronous results
     * and sends permission and intent-sender requests their own way.
     */
    @Override
    public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input,
            ActivityOptionsCompat options) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode,
                options == null ? null : options.toBundle());
    }
}
