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

    /** One step of a data-class hash: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: (hash + the boolean's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
