/*
 * Declares only getRandom, with no shared state and no default implementation to inherit.
 */
package app.random;

import java.util.Random;

/**
 * Hands out a java.util.Random; subclasses decide which one.
 */
public abstract class RandomBase {
    public abstract Random getRandom();
}
