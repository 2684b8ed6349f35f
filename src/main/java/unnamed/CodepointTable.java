/*
 * Reads one entry of an offset-based binary table held in the shared clipboard state, locating it
 * by its index in the root's field-6 vector. getTable places a per-thread cursor on that entry by
 * following relative offsets and a vtable. codepointAt and toString then read the entry's int
 * vector in field 16 and its int field 4 through that cursor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Each thread has one cursor that getTable refills on every call. A caller must finish using
     * one result before calling getTable again on the same thread.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
    public final ClipboardState2 buffer;
    public volatile int glyphFlags = 0;
    public final int offset;

    public CodepointTable(ClipboardState2 clipboardState, int i) {
        this.buffer = clipboardState;
        this.offset = i;
    }

    /**
     * The field holds a relative offset to a vector whose int length comes first, so element i
     * sits at start + 4 + 4·i; for example, i = 2 reads at start + 12. The index is not
     * bounds-checked. If the field is absent, the result is 0.
     */
    public final int codepointAt(int i) {
        ByteBufferCursor table = getTable();
        int fieldOffset = table.fieldOffset(16);
        if (fieldOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
            int i2 = fieldOffset + table.position;
            return byteBuffer.getInt(byteBuffer.getInt(i2) + i2 + 4 + (i << 2));
        }
        return 0;
    }

    public final DefaultCollector getTable() {
        ThreadLocal threadLocal = threadLocalBuffer;
        DefaultCollector defaultCollector = (DefaultCollector) threadLocal.get();
        if (defaultCollector == null) {
            defaultCollector = new DefaultCollector();
            threadLocal.set(defaultCollector);
        }
        ClipboardState2 clipboardState = this.buffer;
        ByteBufferCursor byteBufferCursor = clipboardState.root;
        // Field 6 of the root is a vector of offsets to tables; offset picks this entry's slot in
        // it.
        int fieldOffset = byteBufferCursor.fieldOffset(6);
        if (fieldOffset != 0) {
            // Resolve this entry inside the root's table vector
            int i = fieldOffset + byteBufferCursor.position;
            int i2 = this.offset;
            int i3 = ((ByteBuffer) byteBufferCursor.buffer).getInt(i) + i + 4 + (i2 << 2);
            // The slot stores a relative offset, so adding the slot's position gives the table's
            // absolute position.
            int i4 = ((ByteBuffer) byteBufferCursor.buffer).getInt(i3) + i3;
            ByteBuffer byteBuffer = (ByteBuffer) byteBufferCursor.buffer;
            defaultCollector.buffer = byteBuffer;
            if (byteBuffer != null) {
                defaultCollector.position = i4;
                // The table's first int is the distance back to its vtable, and the vtable's first
                // short is the vtable's size.
                int i5 = i4 - byteBuffer.getInt(i4);
                defaultCollector.vtableStart = i5;
                defaultCollector.vtableSize = ((ByteBuffer) defaultCollector.buffer).getShort(i5);
                return defaultCollector;
            }
            // A null buffer resets the cursor to zero so that a stale position is not used.
            defaultCollector.position = 0;
            defaultCollector.vtableStart = 0;
            defaultCollector.vtableSize = 0;
        }
        return defaultCollector;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("");
        ByteBufferCursor table = getTable();
        int fieldOffset2 = table.fieldOffset(4);
        // Field 4 is printed in hex, or 0 if the field is absent.
        sb.append(Integer.toHexString(fieldOffset2 != 0 ? ((ByteBuffer) table.buffer).getInt(fieldOffset2 + table.position) : 0));
        sb.append(", codepoints:");
        ByteBufferCursor table2 = getTable();
        int fieldOffset3 = table2.fieldOffset(16);
        int length;
        if (fieldOffset3 != 0) {
            int i = fieldOffset3 + table2.position;
            int i2 = ((ByteBuffer) table2.buffer).getInt(i) + i;
            // The vector's first int is its element count, and it bounds the loop below.
            length = ((ByteBuffer) table2.buffer).getInt(i2);
        } else {
            length = 0;
        }
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
