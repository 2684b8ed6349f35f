/*
 * Encodes and decodes the two UpsertMode variants to and from a ByteBuffer. Each value starts with
 * a 4-byte int tag: 1 for DataTime and 2 for WithTime. Only WithTime adds a payload, its time
 * value, written through the ULong converter. The allocationSize, write and read methods must
 * agree on this layout, so a new variant needs a tag in all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeUpsertMode implements FfiConverterRustBuffer<UpsertMode> {
  public static final FfiConverterTypeUpsertMode INSTANCE = new FfiConverterTypeUpsertMode();

  private FfiConverterTypeUpsertMode() {}

  @Override
  public long allocationSize_I7RO_PI(UpsertMode value) {
    if (value instanceof UpsertMode.DataTime) {
      return 4L;
    }
    if (value instanceof UpsertMode.WithTime) {
      return (
          4L +
          FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(
            ((UpsertMode.WithTime) value).getTime_s_VKNKU()
          )
        );
    }
    Unreachable.throwUnreachable();
    return 0L;
  }

  @Override
  public UpsertMode read(ByteBuffer buf) {
    // The tag is read first and picks the variant. Any tag other than 1 or 2 goes to the Failures
    // call.
    switch (buf.getInt()) {
      case 1:
        return UpsertMode.DataTime.INSTANCE;
      case 2:
        return new UpsertMode.WithTime(
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
        );
      default:
        Failures.throwInvalidKeyWithMessage(
          "invalid enum value, something is very wrong!!"
        );
        return null;
    }
  }

  @Override
  public void write(UpsertMode value, ByteBuffer buf) {
    if (value instanceof UpsertMode.DataTime) {
      buf.putInt(1);
    } else if (value instanceof UpsertMode.WithTime) {
      buf.putInt(2);
      FfiConverterULong.INSTANCE.write_4PLdz1A(
        ((UpsertMode.WithTime) value).getTime_s_VKNKU(),
        buf
      );
    } else {
      Unreachable.throwUnreachable();
    }
  }
}
