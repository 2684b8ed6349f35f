/*
 * Encodes ActivitySubject as a 4-byte tag: 1 for Clip, 2 for Doc and 3 for Template. Only Clip is
 * followed by data, its preview, which is handled by the preview converter. read, write and
 * allocationSize_I7RO_PI must agree on these tag numbers. The lower and lift overrides only
 * delegate to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeActivitySubject implements FfiConverterRustBuffer<ActivitySubject> {
  public static final FfiConverterTypeActivitySubject INSTANCE = new FfiConverterTypeActivitySubject();

  private FfiConverterTypeActivitySubject() {}

  @Override
  public RustBuffer.ByValue lower(ActivitySubject value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ActivitySubject value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public ActivitySubject lift(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public ActivitySubject liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(buf);
  }

  @Override
  public ActivitySubject read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1:
        return new ActivitySubject.Clip(
          FfiConverterTypeActivityPreview.INSTANCE.read(buf)
        );
      case 2:
        // Doc and Template have no fields, so read returns their shared INSTANCE objects without
        // consuming more bytes.
        return ActivitySubject.Doc.INSTANCE;
      case 3:
        return ActivitySubject.Template.INSTANCE;
      default:
        // Any tag other than 1, 2 or 3 goes to Failures.raise; null is returned only if that call
        // comes back.
        Failures.raise("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ActivitySubject value) {
    // A Clip's size is the 4-byte tag plus whatever the preview converter reports for its preview.
    if (value instanceof ActivitySubject.Clip) {
      var size = 4L
         + FfiConverterTypeActivityPreview.INSTANCE.allocationSize_I7RO_PI(((ActivitySubject.Clip)value).getPreview());
      return size;
    } else if (value instanceof ActivitySubject.Doc) {
      // Only the variant tag (an int)
      return 4L;
    } else if (value instanceof ActivitySubject.Template) {
      // Only the variant tag (an int)
      return 4L;
    } else {
      // Reached for null or any subclass other than the three checked, because instanceof fails
      // for each of them.
      Unreachable.fail();
      return 0L;
    }
  }

  @Override
  public void write(ActivitySubject value, ByteBuffer buf) {
    if (value instanceof ActivitySubject.Clip) {
      buf.putInt(1);
      FfiConverterTypeActivityPreview.INSTANCE.write(((ActivitySubject.Clip)value).getPreview(), buf);
      return;
    } else if (value instanceof ActivitySubject.Doc) {
      // Writing only the tag keeps Doc and Template at exactly the 4 bytes that
      // allocationSize_I7RO_PI reports.
      buf.putInt(2);
      return;
    } else if (value instanceof ActivitySubject.Template) {
      buf.putInt(3);
      return;
    } else {
      Unreachable.fail();
      return;
    }
  }
}
