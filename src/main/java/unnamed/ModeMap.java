package unnamed;

public abstract class ModeMap {
    public static final int[] modeIndices;

    static {
        // The array is sized by Logger2.enumEntries(3). Only index 0 maps to 1, and the rest stay
        // 0.
        int[] idx = new int[Logger2.enumEntries(3).length];
        try {
            idx[0] = 1;
        } catch (NoSuchFieldError n) {
        }

        modeIndices = idx;
    }
}
