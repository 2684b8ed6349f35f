/*
 * Converts PairingResult values to and from a byte buffer as a 4-byte integer tag followed by the
 * payload of the matching variant. Tag 1 is Status, which carries a PairingStatusCode encoded by
 * its own converter. Tags 2 and 3 are ServerInner and Unknown, and each carries a string. read,
 * allocationSize_I7RO_PI and write must agree on tag numbers and field order, because a buffer is
 * read back by position only.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypePairingResult implements FfiConverterRustBuffer<PairingResult> {
    public static final FfiConverterTypePairingResult INSTANCE = new FfiConverterTypePairingResult();

    private FfiConverterTypePairingResult() {
    }

    @Override
    public PairingResult read(ByteBuffer buf) {
        // The tag is consumed first, so the buffer is positioned at the payload when the branch's
        // converter reads it; a buffer holding tag 2 and then a string yields a ServerInner with
        // that string.
        switch (buf.getInt()) {
            case 1:
                return new PairingResult.Status(FfiConverterTypePairingStatusCode.INSTANCE.read(buf));
            case 2:
                return new PairingResult.ServerInner(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new PairingResult.Unknown(FfiConverterString.INSTANCE.read(buf));
            // Any tag other than 1 to 3, including 0, reaches this branch; null is returned only
            // if the Failures call returns.
            default:
                Failures.throwInvalidKeyWithMessage(
                        "invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(PairingResult value) {
        // Each branch adds 4 bytes for the tag to the payload size from the variant's converter,
        // so a Status costs 4 + 4 = 8 bytes, since a status code always sizes to 4.
        if (value instanceof PairingResult.Status) {
            // Size the item.
            return 4 + FfiConverterTypePairingStatusCode.INSTANCE
                    .allocationSize_I7RO_PI(((PairingResult.Status) value).getCode());
        }
        if (value instanceof PairingResult.ServerInner) {
            // Size the item.
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
                            ((PairingResult.ServerInner) value).getMessage());
        }
        if (value instanceof PairingResult.Unknown) {
            // Size the item.
            return 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
                            ((PairingResult.Unknown) value).getMessage());
        }
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(PairingResult value, ByteBuffer buf) {
        if (value instanceof PairingResult.Status) {
            // Write the Enum id.
            buf.putInt(1);
            // Write the item.
            FfiConverterTypePairingStatusCode.INSTANCE.write(((PairingResult.Status) value).getCode(), buf);
            return;
        }
        if (value instanceof PairingResult.ServerInner) {
            // Write the Enum id.
            buf.putInt(2);
            // Write the item.
            FfiConverterString.INSTANCE.write(((PairingResult.ServerInner) value).getMessage(), buf);
            return;
        }
        if (value instanceof PairingResult.Unknown) {
            // Write the Enum id.
            buf.putInt(3);
            // Write the item.
            FfiConverterString.INSTANCE.write(((PairingResult.Unknown) value).getMessage(), buf);
            return;
        }

        Unreachable.noBranchMatched();
    }
}
