package app.functional;

import kotlin.Function;

/**
 * Function variant taking two arguments, P1 then P2, and returning R.
 */
public interface TwoArgFunction<P1, P2, R>  extends Function<R> {

    /**
     * Performs this operation on the given arguments.
     */
    R apply(P1 p1, P2 p2);
}
