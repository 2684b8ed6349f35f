/*
 * Encodes an ErrorAction as a four-byte int holding its declaration position plus one, and decodes
 * that tag back to the constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeErrorAction implements FfiConverterRustBuffer<ErrorAction> {
    public static final FfiConverterTypeErrorAction INSTANCE = new FfiConverterTypeErrorAction();

    private FfiConverterTypeErrorAction() {
    }

    @Override
    public long allocationSize_I7RO_PI(ErrorAction value) {
        // Every constant takes the same four bytes that putInt writes.
        return ((long) 4);
    }

    @Override
    public void write(ErrorAction value, ByteBuffer buf) {
        // Adding 1 keeps 0 unused: the third constant (ordinal 2) goes out as 3, and reordering
        // the constants changes every tag.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public ErrorAction read(ByteBuffer buf) {
        try {
            // A tag of 0, or one above the constant count, indexes outside values(). If
            // Failures.fail returns, null comes back.
            return ErrorAction.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }
}
