/*
 * Serializes a KeysetPage as three fields in a fixed order: the optional after cursor, then the
 * limit read as a long, then the desc boolean. Its allocation size is the sum of the three
 * converters' sizes for the given value.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeKeysetPage implements FfiConverterRustBuffer<KeysetPage> {
  public static final FfiConverterTypeKeysetPage INSTANCE = new FfiConverterTypeKeysetPage();

  private FfiConverterTypeKeysetPage() {}

  @Override
  public long allocationSize(@NonNull KeysetPage value) {
    return FfiConverterOptionalTypeClipCursor.INSTANCE.allocationSize(value.getAfter()) + FfiConverterULong.INSTANCE.allocationSize(value.getLimit_s_VKNKU()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getDesc());
  }

  @Override
  public KeysetPage read(@NonNull ByteBuffer buf) {
    // The three reads must stay in the order write uses. The trailing null is an extra constructor
    // argument that never comes from the buffer.
    return new KeysetPage(
      FfiConverterOptionalTypeClipCursor.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.readLong(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    , null);
  }

  @Override
  public void write(@NonNull KeysetPage value, @NonNull ByteBuffer buf) {
    FfiConverterOptionalTypeClipCursor.INSTANCE.write(value.getAfter(), buf);
    FfiConverterULong.INSTANCE.write(value.getLimit_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDesc(), buf);
  }
}
