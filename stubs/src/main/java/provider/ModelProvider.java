package provider;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

import viewmodel.InitializerFactory;

/** Stand-in for androidx's view-model provider: one model per key in the owner's store. */
public final class ModelProvider {
    private final ViewModelStoreOwner owner;
    private final InitializerFactory factory;

    public ModelProvider(ViewModelStoreOwner owner, InitializerFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object get(Class<?> modelClass, String key) {
        Map<String, Object> store = owner.getViewModelStore();
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            // The replaced model is dropped without being cleared, while androidx's store clears
            // whatever it replaces.
            store.put(key, model);
        }
        return model;
    }
}
