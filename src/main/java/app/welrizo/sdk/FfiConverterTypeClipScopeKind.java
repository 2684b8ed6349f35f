/*
 * Encodes a ClipScopeKind constant as a 4-byte integer equal to its ordinal plus one, so the first
 * constant travels as 1 and reordering the constants changes their wire values.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeClipScopeKind implements FfiConverterRustBuffer<ClipScopeKind> {
  public static final FfiConverterTypeClipScopeKind INSTANCE = new FfiConverterTypeClipScopeKind();

  @Override
  public long allocationSize_I7RO_PI(ClipScopeKind value) {
    return 4L;
  }

  @Override
  public void write(ClipScopeKind value, ByteBuffer buf) {
    // Ordinals are written 1-based.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public ClipScopeKind read(ByteBuffer buf) {
    try {
      // A tag of 0 gives index -1, and a tag above the constant count overruns values(); both
      // raise an exception caught below as IndexOutOfBoundsException.
      return ClipScopeKind.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  private FfiConverterTypeClipScopeKind() {}
}
