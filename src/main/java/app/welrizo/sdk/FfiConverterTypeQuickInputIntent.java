/*
 * Encodes QuickInputIntent as a 4-byte tag followed by the variant's fields in a fixed order. Tag
 * 1 (Search) holds a scope set, a keyword string, a filter and an offset page. Tag 2 (Browse)
 * holds a scope set, a filter and a browse page. Each field goes through its own converter, and
 * the filter and browse page converters write their own tags, so nested variants put further tags
 * inside this payload. allocationSize, read and write must list the same fields in the same order,
 * or reading consumes bytes meant for a different field.
 */
package app.welrizo.sdk;

import java.util.Objects;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeQuickInputIntent implements FfiConverterRustBuffer<QuickInputIntent> {
  public static final FfiConverterTypeQuickInputIntent INSTANCE = new FfiConverterTypeQuickInputIntent();

  private FfiConverterTypeQuickInputIntent() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputIntent value) {
    Objects.requireNonNull(value, "value must not be null");
    if (value instanceof QuickInputIntent.Search) {
        // Search's total includes the keyword's string size, so it grows with the keyword's
        // encoded length.
        return 
            4L
            + FfiConverterTypeQuickInputScopeSet.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Search) value).getScopeSet())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Search) value).getKeyword())
            + FfiConverterTypeQuickInputFilter.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Search) value).getFilter())
            + FfiConverterTypeOffsetPage.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Search) value).getPage())
        ;
    }
    if (value instanceof QuickInputIntent.Browse) {
        // Example: if a Browse's scope set needs 8 bytes, its filter 24 and its browse page 16,
        // the total is 4 + 8 + 24 + 16 = 52.
        return 
            4L
            + FfiConverterTypeQuickInputScopeSet.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Browse) value).getScopeSet())
            + FfiConverterTypeQuickInputFilter.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Browse) value).getFilter())
            + FfiConverterTypeQuickInputBrowsePage.INSTANCE.allocationSize_I7RO_PI(((QuickInputIntent.Browse) value).getPage())
        ;
    }
    Unreachable.noWhenBranchMatched();
    return 0L;
  }

  @Override
  public QuickInputIntent read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    switch(buf.getInt()) {
        case 1 -> {
            // Java evaluates constructor arguments left to right, so the fields are taken from the
            // buffer in this listed order, the same order write uses.
            return new QuickInputIntent.Search(
              FfiConverterTypeQuickInputScopeSet.INSTANCE.read(buf),
              FfiConverterString.INSTANCE.read(buf),
              FfiConverterTypeQuickInputFilter.INSTANCE.read(buf),
              FfiConverterTypeOffsetPage.INSTANCE.read(buf)
            );
        }
        case 2 -> {
            // The filter and browse page read here each start with their own 4-byte tag, consumed
            // by their converters.
            return new QuickInputIntent.Browse(
              FfiConverterTypeQuickInputScopeSet.INSTANCE.read(buf),
              FfiConverterTypeQuickInputFilter.INSTANCE.read(buf),
              FfiConverterTypeQuickInputBrowsePage.INSTANCE.read(buf)
            );
        }
        default -> {
            // Reached for any tag other than 1 or 2.
            Failures.throwInvalidEnumValue("invalid enum value, something is very wrong!!");
            return null;
        }
    }
  }

  @Override
  public void write(QuickInputIntent value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    if (value instanceof QuickInputIntent.Search) {
        // The field order below must match both the Search case in read and the terms summed in
        // allocationSize.
        buf.putInt(1);
        FfiConverterTypeQuickInputScopeSet.INSTANCE.write(((QuickInputIntent.Search) value).getScopeSet(), buf);
        FfiConverterString.INSTANCE.write(((QuickInputIntent.Search) value).getKeyword(), buf);
        FfiConverterTypeQuickInputFilter.INSTANCE.write(((QuickInputIntent.Search) value).getFilter(), buf);
        FfiConverterTypeOffsetPage.INSTANCE.write(((QuickInputIntent.Search) value).getPage(), buf);
        return;
    }
    if (value instanceof QuickInputIntent.Browse) {
        // The browse page is written last here, just as read takes it last.
        buf.putInt(2);
        FfiConverterTypeQuickInputScopeSet.INSTANCE.write(((QuickInputIntent.Browse) value).getScopeSet(), buf);
        FfiConverterTypeQuickInputFilter.INSTANCE.write(((QuickInputIntent.Browse) value).getFilter(), buf);
        FfiConverterTypeQuickInputBrowsePage.INSTANCE.write(((QuickInputIntent.Browse) value).getPage(), buf);
        return;
    }
    Unreachable.noWhenBranchMatched();
  }
}
