package future;

/**
 * Something that yields a value of type V.
 */
public interface ValueSource<V> {
}
