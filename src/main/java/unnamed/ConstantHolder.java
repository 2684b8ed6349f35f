package unnamed;

public abstract class ConstantHolder {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant, and
     * reading it runs this class's initializer.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes MemoryDefaults2's static initializer run.
        int defaultValue = MemoryDefaults2.DEFAULT_VALUE;
    }
}
