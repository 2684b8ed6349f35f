/*
 * Encodes ClipFilterResult as two booleans, keep and then sync. read passes them to the
 * constructor in the same positions, so swapping either pair of lines would exchange the flags
 * with no error.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFilterResult
    implements FfiConverterRustBuffer<ClipFilterResult> {
  public static final FfiConverterTypeClipFilterResult INSTANCE =
      new FfiConverterTypeClipFilterResult();

  private FfiConverterTypeClipFilterResult() {}

  @Override
  public ClipFilterResult read(ByteBuffer buf) {
    return new ClipFilterResult(
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize(ClipFilterResult value) {
    // The total is the sum of both boolean sizes.
    return (
          FfiConverterBoolean.INSTANCE.allocationSize(value.getKeep()) +
          FfiConverterBoolean.INSTANCE.allocationSize(value.getSync())
    );
  }

  @Override
  public void write(ClipFilterResult value, ByteBuffer buf) {
    FfiConverterBoolean.INSTANCE.write(value.getKeep(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getSync(), buf);
  }
}
