/*
 * Holds a constant default of zero and references libcore.io.Memory during class initialization.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults2 {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
