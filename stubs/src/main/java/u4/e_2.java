package u4;

/** Stand-in for the Kotlin runtime's shortened Continuation type. */
public interface e_2 {
}
