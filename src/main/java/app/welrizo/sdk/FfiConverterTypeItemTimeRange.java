/*
 * Converts an ItemTimeRange to and from a byte buffer as two long values, the start in
 * milliseconds followed by the end in milliseconds.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeItemTimeRange implements FfiConverterRustBuffer<ItemTimeRange> {
  public static final FfiConverterTypeItemTimeRange INSTANCE = new FfiConverterTypeItemTimeRange();

  private FfiConverterTypeItemTimeRange() {}

  @Override
  public long allocationSize(@NonNull ItemTimeRange value) {
    return (FfiConverterLong.INSTANCE.allocationSize(value.getStartMs()) + FfiConverterLong.INSTANCE.allocationSize(value.getEndMs()));
  }

  @Override
  public ItemTimeRange read(@NonNull ByteBuffer buf) {
    // Arguments are evaluated left to right, so the first long read becomes the start and the
    // second the end, in the same order write produces them.
    return new ItemTimeRange(
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(@NonNull ItemTimeRange value, @NonNull ByteBuffer buf) {
    FfiConverterLong.INSTANCE.write(value.getStartMs(), buf);
    FfiConverterLong.INSTANCE.write(value.getEndMs(), buf);
  }
}
