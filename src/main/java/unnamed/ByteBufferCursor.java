package unnamed;

import java.nio.ByteBuffer;

/**
 * A table inside a flat buffer (as the emoji metadata is stored): the buffer, the table's position
 * and its vtable; fieldOffset gives a field's offset from the table, 0 when the field is absent.
 */
public class ByteBufferCursor {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public final int fieldOffset(int vtableOffset) {
        if (vtableOffset < this.vtableSize) {
            return ((ByteBuffer) this.buffer).getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }
}
