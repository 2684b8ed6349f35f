/*
 * Serializes a WordSegment record into a byte buffer and back. The encoding is its kind, then two
 * unsigned 32-bit UTF-16 offsets, start before end. There are no tags or lengths, so
 * allocationSize, write and read must all keep this same field order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWordSegment implements FfiConverterRustBuffer<WordSegment> {
    public static final FfiConverterTypeWordSegment INSTANCE = new FfiConverterTypeWordSegment();

    private FfiConverterTypeWordSegment() {
    }

    @Override
    public long allocationSize(WordSegment value) {
        // Always 12 bytes, because both converters return constant sizes: 4 for the kind and 4 for
        // each offset.
        return 0L + FfiConverterTypeWordSegmentKind.INSTANCE.allocationSize(value.getKind()) +
               FfiConverterUInt.INSTANCE.allocationSize(value.getUtf16Start_pVg5ArA()) +
               FfiConverterUInt.INSTANCE.allocationSize(value.getUtf16End_pVg5ArA());
    }

    @Override
    public WordSegment read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the kind is read first, then start, then end,
        // matching write.
        return new WordSegment(
            FfiConverterTypeWordSegmentKind.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            null
        );
    }

    @Override
    public void write(WordSegment value, ByteBuffer buf) {
        FfiConverterTypeWordSegmentKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getUtf16Start_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.writeInt(value.getUtf16End_pVg5ArA(), buf);
    }
}
