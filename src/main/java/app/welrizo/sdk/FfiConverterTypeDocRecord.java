/*
 * Converts DocRecord to and from a buffer layout of seven fields. They are a required id string,
 * four optional strings (title, tags, metadata, currentSnapshotId), a long revision, and a final
 * optional deviceId. Because revision sits between optional fields, read, write and the size sum
 * must all place it sixth. Each field goes through its own converter, and the record is rebuilt by
 * position in the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDocRecord implements FfiConverterRustBuffer<DocRecord> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeDocRecord INSTANCE = new FfiConverterTypeDocRecord();

    private FfiConverterTypeDocRecord() {
    }

   @Override
   public RustBuffer.ByValue lower(DocRecord value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DocRecord value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DocRecord value) {
      DocRecord _value;

      long _retval = 0L;
              _value = value;
              // id uses the plain string converter, unlike the optional fields after it, so its
              // encoding and size come from a different converter than theirs.
              _retval += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(_value.getId());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getTitle());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getTags());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getMetadata());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getCurrentSnapshotId());
              // revision's size comes from FfiConverterLong, the same converter read and write use
              // for it.
              _retval += FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(_value.getRevision());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getDeviceId());
              return _retval;
   }

   @Override
   public DocRecord lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public DocRecord liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public DocRecord read(ByteBuffer buf) {
      String id;
      String title;
      String tags;
      String metadata;
      String currentSnapshotId;
      long revision;
      String deviceId;
              id = FfiConverterString.INSTANCE.read(buf);
              title = FfiConverterOptionalString.INSTANCE.read(buf);
              tags = FfiConverterOptionalString.INSTANCE.read(buf);
              metadata = FfiConverterOptionalString.INSTANCE.read(buf);
              currentSnapshotId = FfiConverterOptionalString.INSTANCE.read(buf);
              // revision is read into a primitive long, so unlike the string fields it cannot hold
              // null.
              revision = FfiConverterLong.INSTANCE.read(buf);
              deviceId = FfiConverterOptionalString.INSTANCE.read(buf);
              return new DocRecord(id, title, tags, metadata, currentSnapshotId, revision, deviceId);
   }

   @Override
   public void write(DocRecord value, ByteBuffer buf) {
      DocRecord _value;
              _value = value;
              FfiConverterString.INSTANCE.write(_value.getId(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getTitle(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getTags(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getMetadata(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getCurrentSnapshotId(), buf);
              // revision is written between currentSnapshotId and deviceId. Moving it here without
              // moving the read would misalign the last two fields.
              FfiConverterLong.INSTANCE.write(_value.getRevision(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getDeviceId(), buf);
   }
}
