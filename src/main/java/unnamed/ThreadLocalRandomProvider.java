package unnamed;

/**
 * The random source of SDK levels below 34: the ThreadLocalRandom of its base.
 */
public final class ThreadLocalRandomProvider extends RandomBase {}
