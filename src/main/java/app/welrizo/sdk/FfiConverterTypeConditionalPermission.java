/*
 * Converts ConditionalPermission to and from three consecutive strings: permission, condition and
 * description. read rebuilds the record, allocationSize sums the three string sizes so the buffer
 * can be sized, and write emits the strings. All three methods must keep this field order, since
 * nothing in the stream marks where one string ends and the next begins.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeConditionalPermission implements FfiConverterRustBuffer<ConditionalPermission> {
    public static final FfiConverterTypeConditionalPermission INSTANCE = new FfiConverterTypeConditionalPermission();

    private FfiConverterTypeConditionalPermission() {
    }

    @Override
    public ConditionalPermission read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the first string read becomes the permission,
        // the second the condition and the third the description.
        return new ConditionalPermission(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ConditionalPermission value) {
        return (
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPermission()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCondition()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDescription()));
    }

    @Override
    public void write(ConditionalPermission value, ByteBuffer buf) {
        // Write order must match the reads above field for field.
        FfiConverterString.INSTANCE.write(value.getPermission(), buf);
        FfiConverterString.INSTANCE.write(value.getCondition(), buf);
        FfiConverterString.INSTANCE.write(value.getDescription(), buf);
    }
}
