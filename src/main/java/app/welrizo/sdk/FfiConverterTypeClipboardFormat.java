/*
 * Encodes ClipboardFormat constants as a 4-byte int holding the ordinal plus one, and decodes them
 * by subtracting one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipboardFormat implements FfiConverterRustBuffer<ClipboardFormat> {
    public static final FfiConverterTypeClipboardFormat INSTANCE = new FfiConverterTypeClipboardFormat();

    private FfiConverterTypeClipboardFormat() {
    }

    @Override
    public ClipboardFormat read(ByteBuffer buf) {
        // Variants are written 1-based.
        try {
            return ClipboardFormat.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Reached for a stored value below 1 or above the constant count. If Failures.fail
            // returns, read yields null.
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize(ClipboardFormat value) {
        // putInt always writes exactly four bytes, whatever the constant.
        return 4L;
    }

    @Override
    public void write(ClipboardFormat value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
