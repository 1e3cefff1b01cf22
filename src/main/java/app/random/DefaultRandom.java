package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class DefaultRandom extends AbstractPlatformRandom {

    private final ImplStorage implStorage = new ImplStorage();
    @Override
    public Random getImpl() {
        Object random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        // The cast assumes implStorage only ever holds a Random.
        return (Random)random;
    }
}
