/*
 * Serializes a LeftoversClearedInfo as two fields in a fixed order: a rules value read as an int,
 * then usage rows read as a long. allocationSize is the sum of those two sizes.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLeftoversClearedInfo implements FfiConverterRustBuffer<LeftoversClearedInfo> {
  public static final FfiConverterTypeLeftoversClearedInfo INSTANCE = new FfiConverterTypeLeftoversClearedInfo();

  private FfiConverterTypeLeftoversClearedInfo() {}

  @Override
  public long allocationSize(@NonNull LeftoversClearedInfo value) {
    return FfiConverterUInt.INSTANCE.allocationSize(value.getRules_pVg5ArA()) + FfiConverterULong.INSTANCE.allocationSize(value.getUsageRows_s_VKNKU());
  }

  @Override
  public LeftoversClearedInfo read(@NonNull ByteBuffer buf) {
    // The extra null argument is supplied here rather than decoded, which is why write emits only
    // the two fields.
    return new LeftoversClearedInfo(
      FfiConverterUInt.INSTANCE.readInt(buf),
      FfiConverterULong.INSTANCE.readLong(buf)
    , null);
  }

  @Override
  public void write(@NonNull LeftoversClearedInfo value, @NonNull ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write(value.getRules_pVg5ArA(), buf);
    FfiConverterULong.INSTANCE.write(value.getUsageRows_s_VKNKU(), buf);
  }
}
