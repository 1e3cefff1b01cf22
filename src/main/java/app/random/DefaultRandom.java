package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultRandom extends RandomBase {

    private final ImplStorage implStorage = new ImplStorage();
    @Override
    public Random getRandom() {
        Object random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        // The cast assumes implStorage only ever holds a Random.
        return (Random)random;
    }
}
