/*
 * Serializes the two variants of CloudFileChange into a byte buffer and back as a 4-byte int tag
 * (1 for Created, 2 for Deleted) followed by the variant's file, encoded by the CloudFile or
 * CloudDeletedFile converter. allocationSize, write and read must agree on this layout, because
 * write fills a buffer sized by allocationSize and read consumes the fields in the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeCloudFileChange
  implements FfiConverterRustBuffer<CloudFileChange> {

  public static final FfiConverterTypeCloudFileChange INSTANCE = new FfiConverterTypeCloudFileChange();

  private FfiConverterTypeCloudFileChange() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudFileChange value) {
    var _value = value;
    if (_value instanceof CloudFileChange.Created) {
      // The size is the tag's 4 bytes plus the nested file's size; for example, a file needing 40
      // bytes gives 44.
      return FfiConverterTypeCloudFile.INSTANCE.allocationSize_I7RO_PI(((CloudFileChange.Created) value).getFile()) + 4L;
    } else if (_value instanceof CloudFileChange.Deleted) {
      return FfiConverterTypeCloudDeletedFile.INSTANCE.allocationSize_I7RO_PI(((CloudFileChange.Deleted) value).getFile()) + 4L;
    } else {
      Unreachable.fail();
      return 0L;
    }}

  @Override
  public CloudFileChange read(final ByteBuffer buf) {
    // The tag is read first, and it selects which nested converter consumes the remaining bytes.
    final int discriminant = buf.getInt();
    switch (discriminant) {
      case 1 -> {
        return new CloudFileChange.Created(
          FfiConverterTypeCloudFile.INSTANCE.read(buf)
         );
      }
      case 2 -> {
        return new CloudFileChange.Deleted(
          FfiConverterTypeCloudDeletedFile.INSTANCE.read(buf)
         );
      }
      default -> {
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
      }
    }
  }

  @Override
  public void write(final CloudFileChange value, final ByteBuffer buf) {
    var _value = value;
    if (_value instanceof CloudFileChange.Created) {
      buf.putInt(1);
      FfiConverterTypeCloudFile.INSTANCE.write(((CloudFileChange.Created) value).getFile(), buf);
    } else if (_value instanceof CloudFileChange.Deleted) {
      buf.putInt(2);
      FfiConverterTypeCloudDeletedFile.INSTANCE.write(((CloudFileChange.Deleted) value).getFile(), buf);
    } else {
      Unreachable.fail();
    }
  }
}
