/*
 * Converts an ItemSizeRange to and from a byte buffer as two long fields, minimum bytes first and
 * maximum bytes second. allocationSize, read and write must all use that same field order.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeItemSizeRange implements FfiConverterRustBuffer<ItemSizeRange> {
  public static final FfiConverterTypeItemSizeRange INSTANCE = new FfiConverterTypeItemSizeRange();

  private FfiConverterTypeItemSizeRange() {}

  @Override
  public long allocationSize(@NonNull ItemSizeRange value) {
    return (FfiConverterLong.INSTANCE.allocationSize(value.getMinBytes()) + FfiConverterLong.INSTANCE.allocationSize(value.getMaxBytes()));
  }

  @Override
  public ItemSizeRange read(@NonNull ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the first long read becomes the
    // minimum and the second becomes the maximum, matching the order write uses.
    return new ItemSizeRange(
      FfiConverterLong.INSTANCE.read(buf),
      FfiConverterLong.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(@NonNull ItemSizeRange value, @NonNull ByteBuffer buf) {
    FfiConverterLong.INSTANCE.write(value.getMinBytes(), buf);
    FfiConverterLong.INSTANCE.write(value.getMaxBytes(), buf);
  }
}
