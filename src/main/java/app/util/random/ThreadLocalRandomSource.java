/*
 * Gives RandomBase the calling thread's own ThreadLocalRandom, so threads never share a generator.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomBase;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource
        extends RandomBase {

    /**
     * Gets the Random instance bound to the current thread.
     */
    @Override
    public Random getRandom() {
        ThreadLocalRandom random;

        random = ThreadLocalRandom.current();
        // Kotlin's null check; current() never returns null.
        Intrinsics.checkNotNullExpressionValue(
                random,
                "current()"
        );
        return random;
    }
}
