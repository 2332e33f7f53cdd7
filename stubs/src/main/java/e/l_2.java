package e;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.d_2;
import androidx.activity.s_2;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shortened androidx base activity, on the framework Activity: o is its back
 * dispatcher, p the counter of result keys, q its result registry, and it keeps a view-model store.
 * Back presses and activity results go through them.
 */
public abstract class l_2 extends Activity implements ViewModelStoreOwner {
    public final s_2 o = new s_2(super::onBackPressed);
    public final AtomicInteger p = new AtomicInteger();
    public final d_2 q = new d_2(this);
    private final HashMap<String, Object> viewModelStore = new HashMap<>();

    @Override
    public Map<String, Object> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        o.b();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!q.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
