/*
 * Converts an IntegrityReport to and from a byte buffer as five fields in fixed order: local scan
 * count, cloud scan count, per-kind issue counts, sample issues and the checked-cloud flag. Each
 * field is handled by the converter for its type, and the total size is the sum of those
 * converters' sizes, so the two nested sequences are sized by their own converters.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIntegrityReport implements FfiConverterRustBuffer<IntegrityReport> {
    public static final FfiConverterTypeIntegrityReport INSTANCE = new FfiConverterTypeIntegrityReport();

    private FfiConverterTypeIntegrityReport() { }

    @Override public IntegrityReport read(ByteBuffer buf) {
        // Argument order fixes the read order. The two unsigned longs come first, local before
        // cloud, as in write; since both use the same encoding, reordering them would silently
        // swap the counts rather than fail.
        return new IntegrityReport(FfiConverterULong.INSTANCE.readLong(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterSequenceTypeIntegrityKindCount.INSTANCE.read(buf), FfiConverterSequenceTypeIntegrityIssue.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override public long allocationSize(IntegrityReport value) {
        IntegrityReport _localVar = value;
        return (FfiConverterULong.INSTANCE.allocationSize(_localVar.getScannedLocal_s_VKNKU())) +
                (FfiConverterULong.INSTANCE.allocationSize(_localVar.getScannedCloud_s_VKNKU())) +
                (FfiConverterSequenceTypeIntegrityKindCount.INSTANCE.allocationSize(_localVar.getIssuesByKind())) +
                (FfiConverterSequenceTypeIntegrityIssue.INSTANCE.allocationSize(_localVar.getSamples())) +
                (FfiConverterBoolean.INSTANCE.allocationSize(_localVar.getCheckedCloud()));
    }

    @Override public void write(IntegrityReport value, ByteBuffer buf) {
        IntegrityReport _localVar = value;
        FfiConverterULong.INSTANCE.write(_localVar.getScannedLocal_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write(_localVar.getScannedCloud_s_VKNKU(), buf);
        FfiConverterSequenceTypeIntegrityKindCount.INSTANCE.write(_localVar.getIssuesByKind(), buf);
        FfiConverterSequenceTypeIntegrityIssue.INSTANCE.write(_localVar.getSamples(), buf);
        FfiConverterBoolean.INSTANCE.write(_localVar.getCheckedCloud(), buf);
    }
}
