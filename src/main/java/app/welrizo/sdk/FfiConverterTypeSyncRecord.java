/*
 * Encodes a SyncRecord as nine fields in a row, handing each one to the converter for its type.
 * The order is localId, cloudId, createdAt, updatedAt, status, deleted, metadata, itemType and
 * retryCount. allocationSize adds up the size of each field so a caller can size a buffer before
 * write fills it. read then rebuilds the record by taking the fields in the same sequence.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSyncRecord implements FfiConverterRustBuffer<SyncRecord> {
  public static final FfiConverterTypeSyncRecord INSTANCE = new FfiConverterTypeSyncRecord();

  private FfiConverterTypeSyncRecord() {}

  @Override
  public SyncRecord read(ByteBuffer buf) {
    // The constructor arguments follow the wire order, which must match write line for line. A new
    // field has to go in at the same position in read, allocationSize and write, or every later
    // field would be decoded from the wrong bytes.
    return new SyncRecord(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterInt.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterInt.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(SyncRecord value) {
    // The sum matches exactly what write emits field by field. If this total is too small, the
    // writes will run past the end of the buffer.
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLocalId()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCloudId()) +
      FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getCreatedAt()) +
      FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getUpdatedAt()) +
      FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getStatus()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.isDeleted()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMetadata()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getItemType()) +
      FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getRetryCount())
    );
  }

  @Override
  public void write(SyncRecord value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getLocalId(), buf);
    // cloudId, metadata and itemType go through the optional-string converter, so they may be
    // absent, unlike localId.
    FfiConverterOptionalString.INSTANCE.write(value.getCloudId(), buf);
    FfiConverterLong.INSTANCE.write(value.getCreatedAt(), buf);
    FfiConverterLong.INSTANCE.write(value.getUpdatedAt(), buf);
    FfiConverterInt.INSTANCE.write(value.getStatus(), buf);
    FfiConverterBoolean.INSTANCE.write(value.isDeleted(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getMetadata(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getItemType(), buf);
    FfiConverterInt.INSTANCE.write(value.getRetryCount(), buf);
  }
}
