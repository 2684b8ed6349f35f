/*
 * Declares a writer that puts a value into an output object and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter3 {
    void write(Object value, Object out) throws IOException;
}
