/*
 * Writes UpsertClipOptions as three fields in a fixed sequence: file action, mode, then an
 * optional source. It reads them back in the same sequence to construct a new UpsertClipOptions.
 * Each field uses its own converter singleton, and nothing in the buffer marks where one field
 * ends, so all three methods must list the fields identically.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUpsertClipOptions implements FfiConverterRustBuffer<UpsertClipOptions> {
    public static final FfiConverterTypeUpsertClipOptions INSTANCE = new FfiConverterTypeUpsertClipOptions();

    @Override
    public RustBuffer.ByValue lower(UpsertClipOptions value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public UpsertClipOptions lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public UpsertClipOptions liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UpsertClipOptions value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    private FfiConverterTypeUpsertClipOptions() {}

    @Override
    public long allocationSize_I7RO_PI(UpsertClipOptions value) {
        // The action and mode converters each contribute their own size; for UpsertFileAction that
        // is always 4 bytes.
        return FfiConverterTypeUpsertFileAction.INSTANCE.allocationSize_I7RO_PI(value.getAction()) + FfiConverterTypeUpsertMode.INSTANCE.allocationSize_I7RO_PI(value.getMode()) + FfiConverterOptionalTypeUpsertSource.INSTANCE.allocationSize_I7RO_PI(value.getSource());
    }

    @Override
    public UpsertClipOptions read(ByteBuffer buf) {
        // Relies on Java's left-to-right argument evaluation to consume action, mode and source in
        // write's order.
        return new UpsertClipOptions(FfiConverterTypeUpsertFileAction.INSTANCE.read(buf), FfiConverterTypeUpsertMode.INSTANCE.read(buf), FfiConverterOptionalTypeUpsertSource.INSTANCE.read(buf));
    }

    @Override
    public void write(UpsertClipOptions value, ByteBuffer buf) {
        FfiConverterTypeUpsertFileAction.INSTANCE.write(value.getAction(), buf);
        FfiConverterTypeUpsertMode.INSTANCE.write(value.getMode(), buf);
        FfiConverterOptionalTypeUpsertSource.INSTANCE.write(value.getSource(), buf);
    }
}
