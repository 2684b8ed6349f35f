/*
 * Closeable sink for values addressed by index, with int, string, double, long and blob writers.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter2 extends Closeable {
   void writeInt(int index);

   void writeString(int index, String value);

   void writeDouble(int index, double value);

   void writeLong(int index, long value);

   void writeBlob(int index, byte[] value);
}
