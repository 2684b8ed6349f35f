/*
 * Converts PlatformFailure values to and from a byte buffer as a 4-byte ordinal followed by the
 * variant's fields. Message is the only variant handled; it uses ordinal 1 and carries one string.
 * allocationSize_I7RO_PI must count exactly the bytes that write puts, so a buffer sized by it
 * fits the encoding.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypePlatformFailure implements FfiConverterRustBuffer<PlatformFailure> {
    public static final FfiConverterTypePlatformFailure INSTANCE = new FfiConverterTypePlatformFailure();

    private FfiConverterTypePlatformFailure() {
    }

    @Override
    public PlatformFailure read(ByteBuffer buf) {
        // The tag is read first and chooses which variant's fields follow, so it must match the
        // value that write puts.
        int ordinal = buf.getInt();
        return switch (ordinal) {
            case 1 -> new PlatformFailure.Message(
                FfiConverterString.INSTANCE.read(buf)
                );
            default -> {
                // Any ordinal other than 1 goes to Failures.report; if that call returns, the
                // switch yields null.
                Failures.report("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(PlatformFailure value) {
        return switch (value) {
            case PlatformFailure.Message inVarVal -> {
                // The size is 4 bytes for the int ordinal plus the message's encoded size. For
                // example, a message whose string converter reports 9 gives 13.
                var totalSize = 4L;
                totalSize += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inVarVal.getMsg());
                yield totalSize;
            }
            default -> {
                Unreachable.fail();
                yield 0L;
            }
        
        };
    }

    @Override
    public void write(PlatformFailure value, ByteBuffer buf) {
        switch (value) {
            case PlatformFailure.Message inVarVal -> {
                // Ordinal 1 must come before the string so that read picks the Message branch
                // before it consumes the string.
                buf.putInt(1);
                FfiConverterString.INSTANCE.write(inVarVal.getMsg(), buf);
            }
            default -> {
                Unreachable.fail();
            }
        
        }
    }

}
