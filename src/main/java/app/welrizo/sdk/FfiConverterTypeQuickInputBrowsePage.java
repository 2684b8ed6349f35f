/*
 * Encodes the two-variant QuickInputBrowsePage as a 4-byte tag followed by that variant's page.
 * Tag 1 carries a keyset page through FfiConverterTypeKeysetPage, and tag 2 carries an offset page
 * through FfiConverterTypeOffsetPage. allocationSize reports the bytes write will produce, and
 * read turns a tag back into a variant. All three methods must agree on tag numbers and payload
 * converters.
 */
package app.welrizo.sdk;

import java.util.Objects;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeQuickInputBrowsePage implements FfiConverterRustBuffer<QuickInputBrowsePage> {
  public static final FfiConverterTypeQuickInputBrowsePage INSTANCE = new FfiConverterTypeQuickInputBrowsePage();

  private FfiConverterTypeQuickInputBrowsePage() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputBrowsePage value) {
    Objects.requireNonNull(value, "value must not be null");
    if (value instanceof QuickInputBrowsePage.Keyset) {
        // Size is the tag plus the payload; if the keyset page converter reports 12 bytes, this
        // returns 4 + 12 = 16.
        return 
            4L
            + FfiConverterTypeKeysetPage.INSTANCE.allocationSize_I7RO_PI(((QuickInputBrowsePage.Keyset) value).getPage())
        ;
    }
    if (value instanceof QuickInputBrowsePage.Aliases) {
        return 
            4L
            + FfiConverterTypeOffsetPage.INSTANCE.allocationSize_I7RO_PI(((QuickInputBrowsePage.Aliases) value).getPage())
        ;
    }
    Unreachable.noWhenBranchMatched();
    return 0L;
  }

  @Override
  public QuickInputBrowsePage read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    // The tag is consumed first, which leaves the buffer positioned at the payload that the
    // matching case then reads.
    switch(buf.getInt()) {
        case 1 -> {
            return new QuickInputBrowsePage.Keyset(
              FfiConverterTypeKeysetPage.INSTANCE.read(buf)
            );
        }
        case 2 -> {
            return new QuickInputBrowsePage.Aliases(
              FfiConverterTypeOffsetPage.INSTANCE.read(buf)
            );
        }
        default -> {
            // Any tag other than 1 or 2, including 0, lands here.
            Failures.throwInvalidEnumValue("invalid enum value, something is very wrong!!");
            return null;
        }
    }
  }

  @Override
  public void write(QuickInputBrowsePage value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    if (value instanceof QuickInputBrowsePage.Keyset) {
        // The tag written here must match the case number in read, and the payload converter must
        // be the same one read uses for that tag.
        buf.putInt(1);
        FfiConverterTypeKeysetPage.INSTANCE.write(((QuickInputBrowsePage.Keyset) value).getPage(), buf);
        return;
    }
    if (value instanceof QuickInputBrowsePage.Aliases) {
        buf.putInt(2);
        FfiConverterTypeOffsetPage.INSTANCE.write(((QuickInputBrowsePage.Aliases) value).getPage(), buf);
        return;
    }
    Unreachable.noWhenBranchMatched();
  }
}
