/*
 * Callback that takes one P1 argument and returns an R, typed as a kotlin.Function.
 */
package app.functional;

import kotlin.Function;

public interface OneArgFunction<P1,R> extends Function<R> {
    R apply(P1 p);
}
