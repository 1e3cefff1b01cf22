package app.functional;

import core.Function;

/**
 * Function variant whose result is computed from no arguments.
 */
public interface NoArgFunction<R>  extends Function<R> {

    /**
     * Computes the result.
     */
    R call();
}
