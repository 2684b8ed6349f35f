/*
 * Supplies ThreadLocalRandom.current() as the random source, so each thread gets its own
 * generator, and constructs SdkVersionSelector with 0.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends SdkVersionSelector {
    public Random randomSource() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    public RandomBase() {
        super(0);
    }
}
