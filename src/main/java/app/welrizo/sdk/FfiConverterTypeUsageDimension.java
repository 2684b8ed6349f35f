/*
 * Encodes each UsageDimension variant as a 4-byte int tag from 1 to 6, in the order ByType,
 * BySourceApp, ByDay, ByPreviewType, ByDevice, BySite. Only ByDay carries a payload: its timezone
 * offset in seconds, written through the Long converter. The allocationSize, read and write
 * methods each test the variants in that order and must keep the same tag numbers. Adding a
 * variant therefore means updating all three.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeUsageDimension implements FfiConverterRustBuffer<UsageDimension> {
  public static final FfiConverterTypeUsageDimension INSTANCE = new FfiConverterTypeUsageDimension();

  private FfiConverterTypeUsageDimension() {}

  @Override
  public long allocationSize_I7RO_PI(UsageDimension value) {
    if (value instanceof UsageDimension.ByType) {
      return 4L;
    }
    if (value instanceof UsageDimension.BySourceApp) {
      return 4L;
    }
    // The ByDay size is the 4-byte tag plus whatever the Long converter reports for the offset.
    // Every other variant is tag-only.
    if (value instanceof UsageDimension.ByDay) {
      return (
          4L +
          FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(
            ((UsageDimension.ByDay) value).getTzOffsetSecs()
          )
        );
    }
    if (value instanceof UsageDimension.ByPreviewType) {
      return 4L;
    }
    if (value instanceof UsageDimension.ByDevice) {
      return 4L;
    }
    if (value instanceof UsageDimension.BySite) {
      return 4L;
    }
    // Reached only by a value that matches none of the six variants, null included, since
    // instanceof is false for null.
    Unreachable.throwUnreachable();
    return 0L;
  }

  @Override
  public UsageDimension read(ByteBuffer buf) {
    // Example: tag 3 followed by a long reads back as a ByDay with that offset. Tags such as 0, 7
    // or any negative value reach the default branch.
    switch (buf.getInt()) {
      case 1:
        return UsageDimension.ByType.INSTANCE;
      case 2:
        return UsageDimension.BySourceApp.INSTANCE;
      case 3:
        return new UsageDimension.ByDay(
          FfiConverterLong.INSTANCE.read(buf)
        );
      case 4:
        return UsageDimension.ByPreviewType.INSTANCE;
      case 5:
        return UsageDimension.ByDevice.INSTANCE;
      case 6:
        return UsageDimension.BySite.INSTANCE;
      default:
        Failures.throwInvalidKeyWithMessage(
          "invalid enum value, something is very wrong!!"
        );
        return null;
    }
  }

  @Override
  public void write(UsageDimension value, ByteBuffer buf) {
    if (value instanceof UsageDimension.ByType) {
      buf.putInt(1);
    } else if (value instanceof UsageDimension.BySourceApp) {
      buf.putInt(2);
    } else if (value instanceof UsageDimension.ByDay) {
      buf.putInt(3);
      FfiConverterLong.INSTANCE.write(
        ((UsageDimension.ByDay) value).getTzOffsetSecs(),
        buf
      );
    } else if (value instanceof UsageDimension.ByPreviewType) {
      buf.putInt(4);
    } else if (value instanceof UsageDimension.ByDevice) {
      buf.putInt(5);
    } else if (value instanceof UsageDimension.BySite) {
      buf.putInt(6);
    } else {
      Unreachable.throwUnreachable();
    }
  }
}
