/*
 * Reads and writes a ClipBundle as its root string followed by its ClipSummary, delegating to the
 * string and summary converters.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipBundle implements FfiConverterRustBuffer<ClipBundle> {
  public static final FfiConverterTypeClipBundle INSTANCE = new FfiConverterTypeClipBundle();

  private FfiConverterTypeClipBundle() {}

  @Override
  public long allocationSize_I7RO_PI(ClipBundle value) {
    value.getClass();
    // The size is the string size plus the summary size; both depend on content, so it is computed
    // for each value.
    long sum = 0L;
    sum += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoot());
    sum += FfiConverterTypeClipSummary.INSTANCE.allocationSize_I7RO_PI(value.getSummary());
    return sum;
  }

  @Override
  public ClipBundle read(ByteBuffer buf) {
    buf.getClass();
    // Arguments evaluate left to right, so the root is read before the summary, matching write.
    return new ClipBundle(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeClipSummary.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(ClipBundle value, ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterString.INSTANCE.write(value.getRoot(), buf);
    FfiConverterTypeClipSummary.INSTANCE.write(value.getSummary(), buf);
  }
}
