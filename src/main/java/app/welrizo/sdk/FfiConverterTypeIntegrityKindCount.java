/*
 * Serializes an IntegrityKindCount to and from a byte buffer as two consecutive fields: first the
 * issue kind, encoded by its own converter, then the count as an unsigned 64-bit value. read,
 * allocationSize and write all visit the fields in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIntegrityKindCount implements FfiConverterRustBuffer<IntegrityKindCount> {
    public static final FfiConverterTypeIntegrityKindCount INSTANCE = new FfiConverterTypeIntegrityKindCount();

    private FfiConverterTypeIntegrityKindCount() { }

    @Override public IntegrityKindCount read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the kind is consumed from the buffer before
        // the count, which matches the order write uses; swapping the arguments would misread the
        // layout.
        return new IntegrityKindCount(FfiConverterTypeIntegrityIssueKind.INSTANCE.read(buf), FfiConverterULong.INSTANCE.readLong(buf), null);
    }

    @Override public long allocationSize(IntegrityKindCount value) {
        IntegrityKindCount _localVar = value;
        return (FfiConverterTypeIntegrityIssueKind.INSTANCE.allocationSize(_localVar.getKind())) +
                (FfiConverterULong.INSTANCE.allocationSize(_localVar.getCount_s_VKNKU()));
    }

    @Override public void write(IntegrityKindCount value, ByteBuffer buf) {
        IntegrityKindCount _localVar = value;
        FfiConverterTypeIntegrityIssueKind.INSTANCE.write(_localVar.getKind(), buf);
        FfiConverterULong.INSTANCE.write(_localVar.getCount_s_VKNKU(), buf);
    }
}
