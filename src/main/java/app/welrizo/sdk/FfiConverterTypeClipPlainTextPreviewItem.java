/*
 * Serializes a plain-text preview item to and from a ByteBuffer field by field. Each field is
 * handled by its own converter singleton: the clip data, the string value, the text segment
 * sequence, then four unsigned long counters. allocationSize_I7RO_PI sums the per-field sizes so a
 * caller can size a buffer before write fills it. read consumes the fields in the same order write
 * emits them.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.FfiConverterTypeClipData;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipPlainTextPreviewItem
  implements FfiConverterRustBuffer<ClipPlainTextPreviewItem> {
  /**
   * The converter holds no state, so this one shared instance serves every caller; the private
   * constructor stops outside code from creating more.
   */
  public static final FfiConverterTypeClipPlainTextPreviewItem INSTANCE = new FfiConverterTypeClipPlainTextPreviewItem();

  private FfiConverterTypeClipPlainTextPreviewItem() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipPlainTextPreviewItem value) {
    // Calling getClass on a null item throws NullPointerException before any field is sized.
    value.getClass();
    long sizeForData = FfiConverterTypeClipData.INSTANCE
      .allocationSize_I7RO_PI(value.getData());
    long sizeForValue = FfiConverterString.INSTANCE
      .allocationSize_I7RO_PI(value.getValue());
    long sizeForSegments = FfiConverterSequenceTypeTextSegment.INSTANCE
      .allocationSize_I7RO_PI(value.getSegments());
    long sizeForBytesRead = FfiConverterULong.INSTANCE
      .allocationSize_PUiSbYQ(value.getBytesRead_s_VKNKU());
    long sizeForBytesTotal = FfiConverterULong.INSTANCE
      .allocationSize_PUiSbYQ(value.getBytesTotal_s_VKNKU());
    long sizeForLines = FfiConverterULong.INSTANCE
      .allocationSize_PUiSbYQ(value.getLines_s_VKNKU());
    long sizeForGraphemes = FfiConverterULong.INSTANCE
      .allocationSize_PUiSbYQ(value.getGraphemes_s_VKNKU());
    // The total is the plain sum of the seven field sizes, with no tag or length prefix added at
    // this level.
    return sizeForData
      + sizeForValue
      + sizeForSegments
      + sizeForBytesRead
      + sizeForBytesTotal
      + sizeForLines
      + sizeForGraphemes;
  }

  @Override
  public ClipPlainTextPreviewItem read(final ByteBuffer buf) {
    buf.getClass();
    // Java evaluates constructor arguments left to right, so each converter consumes the next
    // field from the buffer in write's order. The last argument is passed as null and takes no
    // bytes.
    return new ClipPlainTextPreviewItem(
      FfiConverterTypeClipData.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterSequenceTypeTextSegment.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(final ClipPlainTextPreviewItem value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterTypeClipData.INSTANCE.write(value.getData(), buf);
    FfiConverterString.INSTANCE.write(value.getValue(), buf);
    FfiConverterSequenceTypeTextSegment.INSTANCE.write(value.getSegments(), buf);
    // The four counters go in the fixed order bytes read, bytes total, lines, graphemes, which
    // matches the four ULong reads in read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytesRead_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBytesTotal_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLines_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getGraphemes_s_VKNKU(), buf);
  }
}
