/*
 * Encodes a ClipDevice as five strings (id, name, model, OS and type) followed by an optional list
 * of IP strings. Size, write and read all walk the fields in that one order, so a new field must
 * be added at the same position in all three.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeClipDevice implements FfiConverterRustBuffer<ClipDevice> {
    public static final FfiConverterTypeClipDevice INSTANCE = new FfiConverterTypeClipDevice();

    private FfiConverterTypeClipDevice() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipDevice value) {
        Objects.requireNonNull(value);
        // The total is the sum of the six field sizes, matching what write puts in the buffer byte
        // for byte.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getModel()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOs()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getType()) + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getIps());
    }

    @Override
    public void write(ClipDevice value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getModel(), buf);
        FfiConverterString.INSTANCE.write(value.getOs(), buf);
        FfiConverterString.INSTANCE.write(value.getType(), buf);
        FfiConverterOptionalSequenceString.INSTANCE.write(value.getIps(), buf);
    }

    @Override
    public ClipDevice read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // The five string reads share one type, so only their position maps them to id, name,
        // model, OS and type. The constructor's parameters must stay in that order.
        return new ClipDevice(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalSequenceString.INSTANCE.read(buf)
        );
    }
}
