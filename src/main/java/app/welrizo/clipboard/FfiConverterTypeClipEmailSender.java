/*
 * Converts a ClipEmailSender to and from bytes through its email string alone, so the encoded
 * size, the written bytes and the read result all come from FfiConverterString.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeClipEmailSender implements FfiConverterRustBuffer<ClipEmailSender> {
    public static final FfiConverterTypeClipEmailSender INSTANCE = new FfiConverterTypeClipEmailSender();

    private FfiConverterTypeClipEmailSender() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipEmailSender value) {
        Objects.requireNonNull(value);
        // requireNonNull above rejects a null sender; the email string inside is handed to
        // FfiConverterString as is.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmail());
    }

    @Override
    public void write(ClipEmailSender value, ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterString.INSTANCE.write(value.getEmail(), buf);
    }

    @Override
    public ClipEmailSender read(ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return new ClipEmailSender(
                FfiConverterString.INSTANCE.read(buf)
        );
    }
}
