/*
 * Serializes a ClipCodePreviewItem as eight fields in a fixed order: clip data, the value and
 * language strings, an optional color, then four unsigned 64-bit counts for bytes read, bytes
 * total, lines and graphemes. Each field is handed to its own converter, and
 * allocationSize_I7RO_PI, read and write list the fields in the same order, so changing the order
 * in one of them makes the buffer misread.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipData;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipCodePreviewItem implements FfiConverterRustBuffer<ClipCodePreviewItem> {
  public static final FfiConverterTypeClipCodePreviewItem INSTANCE = new FfiConverterTypeClipCodePreviewItem();

  private FfiConverterTypeClipCodePreviewItem() {}

  @Override
  public long allocationSize_I7RO_PI(ClipCodePreviewItem value) {
    value.getClass();
    // The total is the sum of each field's encoded size, so a buffer can be sized before write
    // runs.
    long sum = 0L;
    sum += FfiConverterTypeClipData.INSTANCE.allocationSize_I7RO_PI(value.getData());
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getValue());
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLanguage());
    sum += FfiConverterOptionalTypeClipColor.INSTANCE.allocationSize_I7RO_PI(value.getLanguageColor());
    sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytesRead_s_VKNKU());
    sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBytesTotal_s_VKNKU());
    sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLines_s_VKNKU());
    sum += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getGraphemes_s_VKNKU());
    return sum;
  }

  @Override
  public ClipCodePreviewItem read(ByteBuffer buf) {
    buf.getClass();
    // Java evaluates constructor arguments left to right, so these reads follow the order write
    // uses; the four unsigned counts are told apart only by position, so swapping two of them
    // would swap their values without any error.
    return new ClipCodePreviewItem(
      FfiConverterTypeClipData.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipColor.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(ClipCodePreviewItem value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterTypeClipData.INSTANCE.write(value.getData(), buf);
    FfiConverterString.INSTANCE.write(value.getValue(), buf);
    FfiConverterString.INSTANCE.write(value.getLanguage(), buf);
    FfiConverterOptionalTypeClipColor.INSTANCE.write(value.getLanguageColor(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytesRead_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytesTotal_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLines_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getGraphemes_s_VKNKU(), buf);
  }
}
