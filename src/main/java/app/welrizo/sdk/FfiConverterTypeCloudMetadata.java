/*
 * Encodes CloudMetadata as size, directory flag, optional MIME string, created and modified as
 * unsigned longs, and then the nested CloudHashes. The hashes go through
 * FfiConverterTypeCloudHashes, so its two optional strings follow the other fields directly in the
 * same buffer. Sizing, writing and reading all visit the six fields in one fixed order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudMetadata
  implements FfiConverterRustBuffer<CloudMetadata> {

  public static final FfiConverterTypeCloudMetadata INSTANCE = new FfiConverterTypeCloudMetadata();

  private FfiConverterTypeCloudMetadata() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudMetadata value) {
    // The total is the sum of the field sizes, including the nested hashes' own sum of two
    // optional strings.
    return (
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isDir()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMime()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCreated_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getModified_s_VKNKU()) +
      FfiConverterTypeCloudHashes.INSTANCE.allocationSize_I7RO_PI(value.getHashes())
    );
  }

  @Override
  public CloudMetadata read(final ByteBuffer buf) {
    return new CloudMetadata(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterTypeCloudHashes.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public void write(final CloudMetadata value, final ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.isDir(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getMime(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCreated_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getModified_s_VKNKU(), buf);
    FfiConverterTypeCloudHashes.INSTANCE.write(value.getHashes(), buf);
  }
}
