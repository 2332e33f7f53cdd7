package j4;

/** Stand-in for the consent SDK's request parameters: a is the under-age-of-consent tag. */
public final class b_2 {
    public boolean a;

    public b_2() {
    }

    public b_2(b_2 builder) {
        a = builder.a;
    }
}
