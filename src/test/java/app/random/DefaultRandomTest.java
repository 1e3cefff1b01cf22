/*
 * Checks that DefaultRandom gives each thread its own Random and the same one on repeated calls
 * from that thread.
 */
package app.random;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class DefaultRandomTest {

    @Test
    public void givesOneRandomPerThread() throws InterruptedException {
        DefaultRandom source = new DefaultRandom();
        Random mine = source.getRandom();
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.getRandom()));
        thread.start();
        // join makes sure the other thread has stored its Random before the assertions read it.
        thread.join();

        assertNotNull(mine);
        assertSame(mine, source.getRandom());
        assertNotNull(other.get());
        // Two threads must not share one instance.
        assertNotSame(mine, other.get());
    }
}
