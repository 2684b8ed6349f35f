/*
 * Converts PauseManagerException values to and from a byte buffer keyed by a 4-byte tag, where tag
 * 1 is LockPoisoned.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypePauseManagerError implements FfiConverterRustBuffer<PauseManagerException> {
    public static final FfiConverterTypePauseManagerError INSTANCE = new FfiConverterTypePauseManagerError();

    private FfiConverterTypePauseManagerError() {
    }

    @Override
    public PauseManagerException read(ByteBuffer buf) {
        // After tag 1, read takes a string from the buffer and passes it to LockPoisoned; any
        // other tag goes to the Failures call.
        switch (buf.getInt()) {
            case 1:
                return new PauseManagerException.LockPoisoned(FfiConverterString.INSTANCE.read(buf));
            default:
                Failures.throwInvalidKeyWithMessage("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PauseManagerException value) {
        // Size the Enum id
        return 4L;
    }

    @Override
    public void write(PauseManagerException value, ByteBuffer buf) {
        // For LockPoisoned, write emits only the 4-byte tag, the same 4 bytes
        // allocationSize_I7RO_PI reports; any other value reaches Unreachable.noBranchMatched.
        if (value instanceof PauseManagerException.LockPoisoned) {
            // Write the Enum id.
            buf.putInt(1);
            return;
        }

        Unreachable.noBranchMatched();
    }
}
