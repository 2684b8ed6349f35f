/*
 * Converts a SyncActivityRecord to and from a byte buffer as seven fields in a fixed order: sync
 * type, kind, status, subject, optional peer, optional subject id, and an unsigned long
 * last-updated value. Each field is handled by its own converter, so this class only fixes the
 * order, and allocationSize, write and read must all list the fields the same way.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncActivityRecord
    implements
        FfiConverterRustBuffer<SyncActivityRecord>
{

    /**
     * Shared instance; the private constructor blocks others.
     */
    public static final FfiConverterTypeSyncActivityRecord INSTANCE = new FfiConverterTypeSyncActivityRecord();

    private FfiConverterTypeSyncActivityRecord() {
    }

    @Override
    public long allocationSize(SyncActivityRecord value) {
        long sizeForField1 = FfiConverterTypeSyncActivityType.INSTANCE.allocationSize(value.getSyncType());
        // The sync type and kind converters each return a fixed 4, so the first two fields always
        // take 8 bytes together.
        long sizeForField2 = FfiConverterTypeSyncActivityKind.INSTANCE.allocationSize(value.getKind());
        long sizeForField3 = FfiConverterTypeActivityStatus.INSTANCE.allocationSize(value.getStatus());
        long sizeForField4 = FfiConverterTypeActivitySubject.INSTANCE.allocationSize(value.getSubject());
        long sizeForField5 = FfiConverterOptionalString.INSTANCE.allocationSize(value.getPeer());
        long sizeForField6 = FfiConverterOptionalString.INSTANCE.allocationSize(value.getSubjectId());
        long sizeForField7 = FfiConverterULong.INSTANCE.allocationSize(value.getLastUpdatedAt_s_VKNKU());
        // The sum of all seven field sizes, in the order write emits them.
        return sizeForField1 + sizeForField2 + sizeForField3 + sizeForField4 + sizeForField5 + sizeForField6 + sizeForField7;
    }

    @Override
    public RustBuffer.ByValue lower(SyncActivityRecord value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SyncActivityRecord value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public SyncActivityRecord lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public SyncActivityRecord liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public SyncActivityRecord read(ByteBuffer buf) {
        // Reads follow the write order exactly. Peer and subject id share a type, so swapping
        // their reads would exchange the two values silently instead of failing. A bad tag in the
        // first two fields is handled inside those converters' read methods.
        return new SyncActivityRecord(
            FfiConverterTypeSyncActivityType.INSTANCE.read(buf),
            FfiConverterTypeSyncActivityKind.INSTANCE.read(buf),
            FfiConverterTypeActivityStatus.INSTANCE.read(buf),
            FfiConverterTypeActivitySubject.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.readLong(buf)
        , null);
    }

    @Override
    public void write(SyncActivityRecord value, ByteBuffer buf) {
        // The sync type tag leads the record, so a reader decodes it from the first four bytes.
        FfiConverterTypeSyncActivityType.INSTANCE.write(value.getSyncType(), buf);
        FfiConverterTypeSyncActivityKind.INSTANCE.write(value.getKind(), buf);
        FfiConverterTypeActivityStatus.INSTANCE.write(value.getStatus(), buf);
        FfiConverterTypeActivitySubject.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPeer(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSubjectId(), buf);
        FfiConverterULong.INSTANCE.write(value.getLastUpdatedAt_s_VKNKU(), buf);
    }
}
