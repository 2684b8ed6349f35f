/*
 * Serializes a RunUsage as three booleans (clipboard read, clipboard write, notified) followed by
 * a sequence of link-request strings, handing each field to the shared Boolean and string-sequence
 * converters. The field order used in allocationSize_I7RO_PI, read and write is the wire format.
 * Changing it in one method but not the others corrupts every value after the moved field.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRunUsage implements FfiConverterRustBuffer<RunUsage> {
    public static final FfiConverterTypeRunUsage INSTANCE = new FfiConverterTypeRunUsage();

    private FfiConverterTypeRunUsage() {
    }

    @Override
    public RustBuffer.ByValue lower(RunUsage value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RunUsage value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(RunUsage value) {
        value.getClass();
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        // The total is the sum of each field's own size, so an empty link-request list adds only
        // what the sequence converter charges for an empty list.
        return ffiConverterBoolean.allocationSize_I7RO_PI_2(value.getClipboardRead()) +
                ffiConverterBoolean.allocationSize_I7RO_PI_2(value.getClipboardWrite()) +
                ffiConverterBoolean.allocationSize_I7RO_PI_2(value.getNotified()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getLinkRequests());
    }

    @Override
    public RunUsage lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.super.lift(buf);
    }

    @Override
    public RunUsage liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RunUsage read(ByteBuffer buf) {
        buf.getClass();
        // Java evaluates constructor arguments left to right, so the four reads consume the buffer
        // in the same order that write fills it.
        return new RunUsage(
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(RunUsage value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        ffiConverterBoolean.write(value.getClipboardRead(), buf);
        ffiConverterBoolean.write(value.getClipboardWrite(), buf);
        ffiConverterBoolean.write(value.getNotified(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getLinkRequests(), buf);
    }
}
