/*
 * Serializes a LeftoverUsageRow as a program string followed by rows and units, each read as a
 * long, and keeps one field order across allocationSize, read and write. The string's share of
 * allocationSize depends on the string value.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLeftoverUsageRow implements FfiConverterRustBuffer<LeftoverUsageRow> {
  public static final FfiConverterTypeLeftoverUsageRow INSTANCE = new FfiConverterTypeLeftoverUsageRow();

  private FfiConverterTypeLeftoverUsageRow() {}

  @Override
  public long allocationSize(@NonNull LeftoverUsageRow value) {
    return FfiConverterString.INSTANCE.allocationSize(value.getProgram()) + FfiConverterULong.INSTANCE.allocationSize(value.getRows_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize(value.getUnits_s_VKNKU());
  }

  @Override
  public LeftoverUsageRow read(@NonNull ByteBuffer buf) {
    // Arguments are evaluated left to right, so rows is read before units. The trailing null is
    // supplied here and is not taken from the buffer.
    return new LeftoverUsageRow(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.readLong(buf),
      FfiConverterULong.INSTANCE.readLong(buf)
    , null);
  }

  @Override
  public void write(@NonNull LeftoverUsageRow value, @NonNull ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getProgram(), buf);
    FfiConverterULong.INSTANCE.write(value.getRows_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getUnits_s_VKNKU(), buf);
  }
}
