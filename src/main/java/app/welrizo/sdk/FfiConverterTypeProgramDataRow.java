/*
 * Serializes a ProgramDataRow as four strings followed by two nested records, each handed to its
 * own converter. allocationSize sums the field sizes so the buffer can be sized before write. read
 * consumes the same sequence to rebuild the row. The record is also nested inside
 * ProgramDetailInfo's encoding, so any change to this layout changes that one as well.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProgramDataRow implements FfiConverterRustBuffer<ProgramDataRow> {
    public static final FfiConverterTypeProgramDataRow INSTANCE = new FfiConverterTypeProgramDataRow();

    private FfiConverterTypeProgramDataRow() {
    }

    @Override
    public long allocationSize(ProgramDataRow value) {
        // The four string sizes each depend on the string's content, so the total varies per row.
        long allocationSize = FfiConverterString.INSTANCE.allocationSize(value.getId());
        allocationSize += FfiConverterString.INSTANCE.allocationSize(value.getName());
        allocationSize += FfiConverterString.INSTANCE.allocationSize(value.getKind());
        allocationSize += FfiConverterString.INSTANCE.allocationSize(value.getVersion());
        // The stored and kept records are sized by their own converters, which add the sizes of
        // their inner fields to this total.
        allocationSize += FfiConverterTypeStoredInfo.INSTANCE.allocationSize(value.getStored());
        return allocationSize + FfiConverterTypeKeptInfo.INSTANCE.allocationSize(value.getKept());
    }

    @Override
    public void write(ProgramDataRow value, ByteBuffer buf) {
        // The write order is id, name, kind, version, stored, kept. read depends on it byte for
        // byte.
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterTypeStoredInfo.INSTANCE.write(value.getStored(), buf);
        FfiConverterTypeKeptInfo.INSTANCE.write(value.getKept(), buf);
    }

    @Override
    public ProgramDataRow read(ByteBuffer buf) {
        // The four string reads in a row are told apart only by position, so swapping two of them
        // would silently mix up id, name, kind and version instead of failing.
        return new ProgramDataRow(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterTypeStoredInfo.INSTANCE.read(buf),
                FfiConverterTypeKeptInfo.INSTANCE.read(buf)
        );
    }
}
