package androidx.lifecycle;

/** Stand-in for androidx's saved-state handles view model, the model BindingFactory kind 0 asks for. */
public class SavedStateHandlesVM {
}
