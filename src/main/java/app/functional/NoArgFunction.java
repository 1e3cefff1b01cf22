/*
 * Callback with no parameters that returns an R, typed as a kotlin.Function.
 */
package app.functional;

import kotlin.Function;

public interface NoArgFunction<R>  extends Function<R> {

    /**
     * Computes the result.
     */
    R call();
}
