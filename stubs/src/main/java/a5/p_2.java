package a5;

/** Stand-in for the Kotlin runtime's shortened Function2: a function of two arguments. */
public interface p_2 {
    Object e(Object first, Object second);
}
