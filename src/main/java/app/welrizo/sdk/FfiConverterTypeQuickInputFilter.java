/*
 * Encodes QuickInputFilter as a 4-byte tag and then the variant's filter. Tag 1 (Federated)
 * carries a filter written by FfiConverterTypeFederatedFilter, and tag 2 (Full) carries one
 * written by FfiConverterTypeClipFilterExpr. Size, read and write pair each tag with the same
 * converter, so one variant's payload is never decoded as the other's.
 */
package app.welrizo.sdk;

import java.util.Objects;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeQuickInputFilter implements FfiConverterRustBuffer<QuickInputFilter> {
  public static final FfiConverterTypeQuickInputFilter INSTANCE = new FfiConverterTypeQuickInputFilter();

  private FfiConverterTypeQuickInputFilter() {
  }

  @Override
  public long allocationSize_I7RO_PI(QuickInputFilter value) {
    Objects.requireNonNull(value, "value must not be null");
    if (value instanceof QuickInputFilter.Federated) {
        // Tag plus payload; for a federated filter sized at 20 bytes this gives 4 + 20 = 24.
        return 
            4L
            + FfiConverterTypeFederatedFilter.INSTANCE.allocationSize_I7RO_PI(((QuickInputFilter.Federated) value).getFilter())
        ;
    }
    if (value instanceof QuickInputFilter.Full) {
        return 
            4L
            + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(((QuickInputFilter.Full) value).getFilter())
        ;
    }
    Unreachable.noWhenBranchMatched();
    return 0L;
  }

  @Override
  public QuickInputFilter read(java.nio.ByteBuffer buf) {
    Objects.requireNonNull(buf, "buf must not be null");
    // Reading the tag advances the buffer by 4 bytes, so the chosen converter starts at the
    // filter's first byte.
    switch(buf.getInt()) {
        case 1 -> {
            return new QuickInputFilter.Federated(
              FfiConverterTypeFederatedFilter.INSTANCE.read(buf)
            );
        }
        case 2 -> {
            return new QuickInputFilter.Full(
              FfiConverterTypeClipFilterExpr.INSTANCE.read(buf)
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
  public void write(QuickInputFilter value, java.nio.ByteBuffer buf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(buf, "buf must not be null");
    if (value instanceof QuickInputFilter.Federated) {
        // Tag 1 here must stay paired with the Federated case in read.
        buf.putInt(1);
        FfiConverterTypeFederatedFilter.INSTANCE.write(((QuickInputFilter.Federated) value).getFilter(), buf);
        return;
    }
    if (value instanceof QuickInputFilter.Full) {
        // Tag 2 pairs with the Full case in read and with the ClipFilterExpr converter.
        buf.putInt(2);
        FfiConverterTypeClipFilterExpr.INSTANCE.write(((QuickInputFilter.Full) value).getFilter(), buf);
        return;
    }
    Unreachable.noWhenBranchMatched();
  }
}
