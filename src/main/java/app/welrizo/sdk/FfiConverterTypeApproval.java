/*
 * Converts an Approval to and from a byte buffer as its digest string followed by its signer info.
 * Each field is passed to its own converter singleton, so read must take the fields in the same
 * order that write stores them.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeApproval implements FfiConverterRustBuffer<Approval> {
    public static final FfiConverterTypeApproval INSTANCE = new FfiConverterTypeApproval();

    private FfiConverterTypeApproval() {
    }

    @Override
    public long allocationSize(Approval value) {
        // getClass() only throws NullPointerException when value is null, before any size is added
        // up.
        value.getClass();
        return FfiConverterString.INSTANCE.allocationSize(value.getDigest()) + FfiConverterTypeSignerInfo.INSTANCE.allocationSize(value.getSigner());
    }

    @Override
    public void write(Approval value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getDigest(), buf);
        FfiConverterTypeSignerInfo.INSTANCE.write(value.getSigner(), buf);
    }

    @Override
    public Approval read(ByteBuffer buf) {
        buf.getClass();
        // Java evaluates arguments from left to right, so the digest is read before the signer,
        // which matches write.
        return new Approval(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeSignerInfo.INSTANCE.read(buf));
    }
}
