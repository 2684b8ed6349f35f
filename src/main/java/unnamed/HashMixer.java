package unnamed;

/**
 * Hash mixing functions.
 */
public abstract class HashMixer {
    /**
     * Scrambles the bits of a 32-bit integer: multiply, rotate left by 15, multiply.
     */
    public static int mix(int hash) {
        hash *= 0xcc9e2d51;
        hash = Integer.rotateLeft(hash, 15);
        hash *= 0x1b873593;
        return hash;
    }
}
