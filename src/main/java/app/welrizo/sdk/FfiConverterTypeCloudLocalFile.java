/*
 * Encodes CloudLocalFile as id and path strings, then modified and size as unsigned longs, then
 * the directory flag as a boolean. allocationSize, write and read each walk these five fields in
 * the same sequence, so reordering any one of them shifts every later field.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudLocalFile
  implements FfiConverterRustBuffer<CloudLocalFile> {

  public static final FfiConverterTypeCloudLocalFile INSTANCE = new FfiConverterTypeCloudLocalFile();

  private FfiConverterTypeCloudLocalFile() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudLocalFile value) {
    return (
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPath()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getModified_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSize_s_VKNKU()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isDir())
    );
  }

  @Override
  public CloudLocalFile read(final ByteBuffer buf) {
    return new CloudLocalFile(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public void write(final CloudLocalFile value, final ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getPath(), buf);
    // Modified goes before size; both are unsigned longs, so a swap would not fail but would
    // exchange the two values.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getModified_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSize_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.isDir(), buf);
  }
}
