package s4;

/** Stand-in for the Kotlin runtime's shortened Unit: its one value is a. */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
