/*
 * Converts ContentFacts to and from a buffer as five fields in a fixed order: a sequence of
 * ContentKind, two unsigned ints for length and line count, an optional first URL and an optional
 * math value. Each field goes through its own converter, and read, allocationSize and write must
 * list the fields identically, because nothing in the stream marks field boundaries.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeContentFacts implements FfiConverterRustBuffer<ContentFacts> {
    public static final FfiConverterTypeContentFacts INSTANCE = new FfiConverterTypeContentFacts();

    private FfiConverterTypeContentFacts() {
    }

    @Override
    public ContentFacts read(ByteBuffer buf) {
        // Left-to-right argument evaluation makes these reads consume kinds, length, lines, first
        // URL and math value in the order write emits them.
        return new ContentFacts(
                FfiConverterSequenceTypeContentKind.INSTANCE.read(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalDouble.INSTANCE.read(buf),
                null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ContentFacts value) {
        // The sum of each field's encoded size, used to size the buffer before write is called.
        return (
                FfiConverterSequenceTypeContentKind.INSTANCE.allocationSize_I7RO_PI(value.getKinds()) +
                FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getLength_pVg5ArA()) +
                FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getLines_pVg5ArA()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFirstUrl()) +
                FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getMathValue()));
    }

    @Override
    public void write(ContentFacts value, ByteBuffer buf) {
        FfiConverterSequenceTypeContentKind.INSTANCE.write(value.getKinds(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getLines_pVg5ArA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFirstUrl(), buf);
        FfiConverterOptionalDouble.INSTANCE.write(value.getMathValue(), buf);
    }
}
