/*
 * Converts ClipSender values as a 4-byte integer tag followed by the payload of the chosen
 * variant. Tag 1 marks an Sms sender, handled by FfiConverterTypeClipSmsSender, and tag 2 marks an
 * Email sender, handled by FfiConverterTypeClipEmailSender. The size, write and read methods share
 * these tag numbers, and read chooses the payload converter from the tag alone.
 */
package app.welrizo.clipboard;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipSender implements FfiConverterRustBuffer<ClipSender> {
    public static final FfiConverterTypeClipSender INSTANCE = new FfiConverterTypeClipSender();

    private FfiConverterTypeClipSender() {
    }

    @Override
    public long allocationSize_I7RO_PI(ClipSender value) {
        value.getClass();
        if (value instanceof ClipSender.Sms) {
            // The size is four tag bytes plus the Sms payload, so a 20-byte payload gives 24.
            return 4L
                    + FfiConverterTypeClipSmsSender.INSTANCE.allocationSize_I7RO_PI(((ClipSender.Sms) value).getInner());
        } else if (value instanceof ClipSender.Email) {
            return 4L
                    + FfiConverterTypeClipEmailSender.INSTANCE.allocationSize_I7RO_PI(((ClipSender.Email) value).getInner());
        } else {
            Unreachable.fail();
            return 0L;
        }
    }

    @Override
    public void write(ClipSender value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        if (value instanceof ClipSender.Sms) {
            buf.putInt(1);
            FfiConverterTypeClipSmsSender.INSTANCE.write(((ClipSender.Sms) value).getInner(), buf);
            return;
        } else if (!(value instanceof ClipSender.Email)) {
            Unreachable.fail();
            return;
        } else {
            buf.putInt(2);
            FfiConverterTypeClipEmailSender.INSTANCE.write(((ClipSender.Email) value).getInner(), buf);
            return;
        }
    }

    @Override
    public ClipSender read(ByteBuffer buf) {
        buf.getClass();
        // getInt consumes the tag, which leaves the buffer at the payload.
        switch (buf.getInt()) {
            case 1: {
                return new ClipSender.Sms(FfiConverterTypeClipSmsSender.INSTANCE.read(buf));
            }
            case 2: {
                return new ClipSender.Email(FfiConverterTypeClipEmailSender.INSTANCE.read(buf));
            }
            default:
                // Tags other than 1 and 2 go to Failures.fail, and the payload is not read.
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
