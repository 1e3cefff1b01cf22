package app.random;

import java.util.Random;

import u4.i_2;

public final class DefaultRandom extends RandomBase {

    private final ImplStorage implStorage = new ImplStorage();
    @Override
    public Random getRandom() {
        Object random = this.implStorage.get();
        i_2.e(random, "implStorage.get()");
        // The cast assumes implStorage only ever holds a Random.
        return (Random)random;
    }
}
