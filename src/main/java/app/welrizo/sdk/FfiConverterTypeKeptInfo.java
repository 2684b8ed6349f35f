/*
 * Serializes a KeptInfo as three fields in a fixed order: the rules value read as an int, then
 * usage rows and usage units, each read as a long. allocationSize adds up the three field sizes,
 * and read and write go through the fields in that same order.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeKeptInfo implements FfiConverterRustBuffer<KeptInfo> {
  public static final FfiConverterTypeKeptInfo INSTANCE = new FfiConverterTypeKeptInfo();

  private FfiConverterTypeKeptInfo() {}

  @Override
  public long allocationSize(@NonNull KeptInfo value) {
    return FfiConverterUInt.INSTANCE.allocationSize(value.getRules_pVg5ArA()) + FfiConverterULong.INSTANCE.allocationSize(value.getUsageRows_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize(value.getUsageUnits_s_VKNKU());
  }

  @Override
  public KeptInfo read(@NonNull ByteBuffer buf) {
    // The trailing null is an extra constructor argument on top of the three decoded fields; it is
    // never read from the buffer or written to it.
    return new KeptInfo(
      FfiConverterUInt.INSTANCE.readInt(buf),
      FfiConverterULong.INSTANCE.readLong(buf),
      FfiConverterULong.INSTANCE.readLong(buf)
    , null);
  }

  @Override
  public void write(@NonNull KeptInfo value, @NonNull ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write(value.getRules_pVg5ArA(), buf);
    FfiConverterULong.INSTANCE.write(value.getUsageRows_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getUsageUnits_s_VKNKU(), buf);
  }
}
