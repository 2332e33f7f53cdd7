package androidx.lifecycle;

/** Stand-in for androidx's saved-state handles view model, the model g0_2 kind 0 asks for. */
public class i0_2 {
}
