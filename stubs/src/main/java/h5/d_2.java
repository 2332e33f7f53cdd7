package h5;

/** Stand-in for the Kotlin runtime's shortened lastIndexOf of a string. */
public final class d_2 {
    private d_2() {
    }

    public static int T0(String text, String part) {
        return text.lastIndexOf(part);
    }
}
