/*
 * Declares DEFAULT_FLAGS as a zero int constant for other code.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults {
   public static final int DEFAULT_FLAGS = 0;

   static {
      Class<Memory> memoryClass = Memory.class;
   }
}
