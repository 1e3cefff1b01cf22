/*
 * Checks that ThreadLocalRandomSource returns the calling thread's own ThreadLocalRandom.
 */
package app.util.random;

import static org.junit.Assert.assertSame;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class ThreadLocalRandomSourceTest {

    @Test
    public void givesTheThreadsRandom() {
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomSource().getRandom());
    }
}
