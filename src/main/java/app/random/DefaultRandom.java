/*
 * Returns a java.util.Random taken from a per-instance ImplStorage. A null result fails with a
 * Kotlin NullPointerException.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRandom extends RandomBase {

    private final ImplStorage implStorage = new ImplStorage();
    @Override
    public Random getRandom() {
        Random random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
