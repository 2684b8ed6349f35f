/*
 * Closeable base type holding one static raw HashMap shared across the whole process.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public abstract class KeyedRegistry implements Closeable {
    public static final HashMap entries = new HashMap();
}
