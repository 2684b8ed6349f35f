/*
 * Converts a ClipTextInputEvent to and from bytes: an id through FfiConverterULong, then the text
 * string. The size sum, read and write all keep id before text, and the lift and lower methods
 * defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipTextInputEvent implements FfiConverterRustBuffer<ClipTextInputEvent> {
    public static final FfiConverterTypeClipTextInputEvent INSTANCE = new FfiConverterTypeClipTextInputEvent();

    private FfiConverterTypeClipTextInputEvent() {
    }

    @Override
    public RustBuffer.ByValue lower(ClipTextInputEvent value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ClipTextInputEvent value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(ClipTextInputEvent value) {
        // Adds the FfiConverterULong size of the id to the string converter's size for the text.
        return (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getId_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()));
    }

    @Override
    public ClipTextInputEvent lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public ClipTextInputEvent liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ClipTextInputEvent read(ByteBuffer buf) {
        // The id is read first because Java evaluates arguments left to right, which leaves buf at
        // the start of the text as write laid it out; the last constructor argument is passed as
        // null.
        return new ClipTextInputEvent(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(ClipTextInputEvent value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getId_s_VKNKU(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
    }
}
