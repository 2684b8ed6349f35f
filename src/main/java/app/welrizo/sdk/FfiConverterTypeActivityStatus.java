/*
 * Converts ActivityStatus values to and from bytes. Each value is a 4-byte variant tag (1 Success,
 * 2 Failed, 3 Deferred, 4 Unconfirmed) followed by that variant's fields, and each field is
 * handled by its own converter. write lays out the tag and fields, allocationSize_I7RO_PI gives
 * the byte count write needs, and read reverses the layout, so all three must keep the same tag
 * numbers and field order. The lower and lift overrides only delegate to the
 * FfiConverterRustBuffer defaults. The constructor is private, so callers share the one INSTANCE.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeActivityStatus implements FfiConverterRustBuffer<ActivityStatus> {
  public static final FfiConverterTypeActivityStatus INSTANCE = new FfiConverterTypeActivityStatus();

  private FfiConverterTypeActivityStatus() {}

  @Override
  public RustBuffer.ByValue lower(ActivityStatus value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ActivityStatus value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ActivityStatus lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public ActivityStatus liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public ActivityStatus read(ByteBuffer buf) {
    // The tag is read and consumed first, so each case's field reads start right after it, in the
    // same order write emits them.
    switch (buf.getInt()) {
      case 1:
        return ActivityStatus.Success.INSTANCE;
      case 2:
        // Failed carries an optional code before a required message; swapping these two reads
        // would misparse any buffer produced by write.
        return new ActivityStatus.Failed(
          FfiConverterOptionalString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf)
        );
      case 3:
        return new ActivityStatus.Deferred(
          FfiConverterTypeActivityDeferredReason.INSTANCE.read(buf)
        );
      case 4:
        return new ActivityStatus.Unconfirmed(
          FfiConverterTypeActivityUnconfirmedReason.INSTANCE.read(buf)
        );
      default:
        // Tags outside 1 to 4 go to Failures.raise; the null is returned only if that call comes
        // back.
        Failures.raise("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ActivityStatus value) {
    // Each size is 4 tag bytes plus the variant's fields. For example, an Unconfirmed value is 4 +
    // 4 = 8, because its reason converter always reports 4.
    if (value instanceof ActivityStatus.Success) {
      // Only the variant tag (an int)
      return 4L;
    } else if (value instanceof ActivityStatus.Failed) {
      var size = 4L
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ActivityStatus.Failed)value).getCode())
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ActivityStatus.Failed)value).getMessage());
      return size;
    } else if (value instanceof ActivityStatus.Deferred) {
      var size = 4L
         + FfiConverterTypeActivityDeferredReason.INSTANCE.allocationSize_I7RO_PI(((ActivityStatus.Deferred)value).getReason());
      return size;
    } else if (value instanceof ActivityStatus.Unconfirmed) {
      var size = 4L
         + FfiConverterTypeActivityUnconfirmedReason.INSTANCE.allocationSize_I7RO_PI(((ActivityStatus.Unconfirmed)value).getReason());
      return size;
    } else {
      // Reached only for a value that is none of the four variants, including null, since
      // instanceof is false for null.
      Unreachable.fail();
      return 0L;
    }
  }

  @Override
  public void write(ActivityStatus value, ByteBuffer buf) {
    if (value instanceof ActivityStatus.Success) {
      // These tag numbers must match the case labels in read.
      buf.putInt(1);
      return;
    } else if (value instanceof ActivityStatus.Failed) {
      buf.putInt(2);
      FfiConverterOptionalString.INSTANCE.write(((ActivityStatus.Failed)value).getCode(), buf);
      FfiConverterString.INSTANCE.write(((ActivityStatus.Failed)value).getMessage(), buf);
      return;
    } else if (value instanceof ActivityStatus.Deferred) {
      buf.putInt(3);
      FfiConverterTypeActivityDeferredReason.INSTANCE.write(((ActivityStatus.Deferred)value).getReason(), buf);
      return;
    } else if (value instanceof ActivityStatus.Unconfirmed) {
      buf.putInt(4);
      FfiConverterTypeActivityUnconfirmedReason.INSTANCE.write(((ActivityStatus.Unconfirmed)value).getReason(), buf);
      return;
    } else {
      Unreachable.fail();
      return;
    }
  }
}
