package androidx.lifecycle;

import java.util.Map;

/** Stand-in for androidx's view-model store owner: its store keeps one model per key. */
public interface ViewModelStoreOwner {
    /**
     * This returns a plain map, where androidx returns a ViewModelStore.
     */
    Map<String, Object> getViewModelStore();
}
