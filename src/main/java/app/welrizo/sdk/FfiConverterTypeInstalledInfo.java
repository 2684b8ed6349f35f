/*
 * Encodes InstalledInfo as a version string, a downgrade flag and six string sequences, in that
 * order, and rebuilds it by reading the same eight fields back. The six sequences are added and
 * removed lists for required, optional and network entries. Size, write and read walk the fields
 * in the same sequence, so a change to one must be made to all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInstalledInfo implements FfiConverterRustBuffer<InstalledInfo> {
  public static final FfiConverterTypeInstalledInfo INSTANCE = new FfiConverterTypeInstalledInfo();

  private FfiConverterTypeInstalledInfo() {}

  @Override
  public long allocationSize_I7RO_PI(InstalledInfo value) {
    // Total bytes are the plain sum of the eight field sizes, each sequence sized by
    // FfiConverterSequenceString.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDowngrade())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getRequiredAdded())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getRequiredRemoved())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getOptionalAdded())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getOptionalRemoved())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getNetworkAdded())
      + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getNetworkRemoved());
  }

  @Override
  public void write(InstalledInfo value, ByteBuffer buf) {
    // Version first, then the flag, because the reader consumes the string before the boolean.
    FfiConverterString.INSTANCE.write(value.getVersion(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDowngrade(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getRequiredAdded(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getRequiredRemoved(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getOptionalAdded(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getOptionalRemoved(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getNetworkAdded(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getNetworkRemoved(), buf);
  }

  @Override
  public InstalledInfo read(ByteBuffer buf) {
    // The six sequence reads look alike in the bytes, so only their position decides which list
    // each becomes; the constructor's parameter order must match the write order above.
    return new InstalledInfo(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf)
    );
  }
}
