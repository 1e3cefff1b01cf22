/*
 * Gives each thread its own Random, built the first time that thread calls get().
 */
package app.random;

import java.util.Random;

/**
 * Keeps one Random per thread; each thread starts with a new one.
 */
public final class ImplStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
