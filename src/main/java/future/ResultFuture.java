package future;

import app.functional.NoArgFunction;

import kotlin.reflect.KProperty;

/**
 * One type that is both a KProperty and a NoArgFunction; get() yields the value.
 */
public interface ResultFuture<V> extends KProperty<V>, NoArgFunction<V> {
    V get();
}
