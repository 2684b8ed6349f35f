/*
 * Exposes DEFAULT_FLAGS, an int constant set to zero at class initialization.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
