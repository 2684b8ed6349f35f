/*
 * Serializes a ProgramDetailInfo as a nested ProgramDataRow followed by three lists: secret key
 * strings, default option rows and alias rows. Each part is delegated to its converter, so the
 * nested row is encoded exactly as FfiConverterTypeProgramDataRow encodes it on its own.
 * allocationSize, write and read go through the parts in one fixed order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProgramDetailInfo implements FfiConverterRustBuffer<ProgramDetailInfo> {
    public static final FfiConverterTypeProgramDetailInfo INSTANCE = new FfiConverterTypeProgramDetailInfo();

    private FfiConverterTypeProgramDetailInfo() {
    }

    @Override
    public long allocationSize(ProgramDetailInfo value) {
        // Sizing starts with the full nested row, whose own converter sums its six fields. The
        // three list sizes then grow with their element counts.
        long allocationSize = FfiConverterTypeProgramDataRow.INSTANCE.allocationSize(value.getProgram());
        allocationSize += FfiConverterSequenceString.INSTANCE.allocationSize(value.getSecretKeys());
        allocationSize += FfiConverterSequenceTypeDefaultOptionsRow.INSTANCE.allocationSize(value.getDefaultOptionItems());
        return allocationSize + FfiConverterSequenceTypeAliasRow.INSTANCE.allocationSize(value.getAliasItems());
    }

    @Override
    public void write(ProgramDetailInfo value, ByteBuffer buf) {
        // The nested row must go first, because read expects its bytes before any list data.
        FfiConverterTypeProgramDataRow.INSTANCE.write(value.getProgram(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getSecretKeys(), buf);
        FfiConverterSequenceTypeDefaultOptionsRow.INSTANCE.write(value.getDefaultOptionItems(), buf);
        FfiConverterSequenceTypeAliasRow.INSTANCE.write(value.getAliasItems(), buf);
    }

    @Override
    public ProgramDetailInfo read(ByteBuffer buf) {
        // Each read advances the shared buffer past one part, so the program row is fully decoded
        // before the secret key list begins. The argument order must match both write and the
        // ProgramDetailInfo constructor.
        return new ProgramDetailInfo(
                FfiConverterTypeProgramDataRow.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterSequenceTypeDefaultOptionsRow.INSTANCE.read(buf),
                FfiConverterSequenceTypeAliasRow.INSTANCE.read(buf)
        );
    }
}
