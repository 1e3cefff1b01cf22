package future;

import app.functional.NoArgFunction;

/**
 * One type that is both a ValueSource and a NoArgFunction; get() yields the value.
 */
public interface ResultFuture<V> extends ValueSource<V>, NoArgFunction<V> {
    V get();
}
