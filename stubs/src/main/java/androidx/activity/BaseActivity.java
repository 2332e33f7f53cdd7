package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistryImpl;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for androidx's base activity, on the framework Activity: its back dispatcher, the
 * counter of result keys, its result registry, and a view-model store. Back presses and activity
 * results go through them.
 */
public abstract class BaseActivity extends Activity implements ViewModelStoreOwner {
    public final BackDispatcher onBackPressedDispatcher = new BackDispatcher(super::onBackPressed);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ActivityResultRegistryImpl activityResultRegistry = new ActivityResultRegistryImpl(this);
    /**
     * This store lives only as long as this instance, whereas androidx's ComponentActivity keeps
     * its store across configuration changes and clears it on the final destroy.
     */
    private final HashMap<String, Object> viewModelStore = new HashMap<>();

    @Override
    public Map<String, Object> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
