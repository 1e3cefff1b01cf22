package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

/**
 * Hands out the generator bound to the calling thread.
 */
public final class ThreadLocalRandomSource
        extends AbstractPlatformRandom {

    /**
     * Gets the Random instance bound to the current thread.
     */
    @Override
    public Random getImpl() {
        ThreadLocalRandom random;

        // Fetch this on each call rather than sharing one instance between threads.
        random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(
                random,
                "current()"
        );
        return random;
    }
}
