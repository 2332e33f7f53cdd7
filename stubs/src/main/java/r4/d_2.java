package r4;

/** Stand-in for the rating-prompt library's dialog options: a shows the neutral (later) button. */
public final class d_2 {
    public boolean a;
}
