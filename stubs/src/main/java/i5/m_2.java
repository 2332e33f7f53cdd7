package i5;

/** Stand-in for kotlinx.coroutines' shortened CoroutineScope type. */
public interface m_2 {
}
