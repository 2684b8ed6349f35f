package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


/**
 * This fieldless enum is sent as a 4-byte 1-based ordinal, so the order of ClipSearchField's
 * constants is part of the wire format.
 */
public final class FfiConverterTypeClipSearchField implements FfiConverterRustBuffer<ClipSearchField> {
  public static final FfiConverterTypeClipSearchField INSTANCE = new FfiConverterTypeClipSearchField();

  @Override
  public long allocationSize_I7RO_PI(ClipSearchField value) {
    return 4L;
  }

  @Override
  public void write(ClipSearchField value, ByteBuffer buf) {
    // Ordinals are written 1-based.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public ClipSearchField read(ByteBuffer buf) {
    try {
      // A tag of 0 or one above the constant count falls outside values() and is reported through
      // Failures.fail.
      return ClipSearchField.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  private FfiConverterTypeClipSearchField() {}
}
