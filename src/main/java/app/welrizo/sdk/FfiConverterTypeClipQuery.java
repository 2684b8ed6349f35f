/*
 * Encodes a ClipQuery as a 4-byte int tag followed by the payload from the matching converter: tag
 * 1 carries a raw query string and tag 2 carries smart query parameters. Read, write and sizing
 * must all use the same tag numbering.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeClipQuery
  implements FfiConverterRustBuffer<ClipQuery> {
  public static final FfiConverterTypeClipQuery INSTANCE = new FfiConverterTypeClipQuery();

  private FfiConverterTypeClipQuery() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipQuery value) {
    value.getClass();
    if (value instanceof ClipQuery.Raw) {
      long sizeForQuery = FfiConverterString.INSTANCE
        .allocationSize_I7RO_PI(((ClipQuery.Raw) value).getQuery());
      // A raw query costs the 4-byte tag plus whatever the string converter reports, so the total
      // grows with the query text.
      return /*variant size*/4L + sizeForQuery;
    }
    else if (value instanceof ClipQuery.Smart) {
      long sizeForParams = FfiConverterTypeClipSmartQuery.INSTANCE
        .allocationSize_I7RO_PI(((ClipQuery.Smart) value).getParams());
      return /*variant size*/4L + sizeForParams;
    }
    else {
      Unreachable.throwUnreachable();
      return 0L;
    }
  }

  @Override
  public ClipQuery read(final ByteBuffer buf) {
    buf.getClass();
    return switch (buf.getInt()) {
      case 1 -> new ClipQuery.Raw(
        FfiConverterString.INSTANCE.read(buf)
      );
      case 2 -> new ClipQuery.Smart(
        FfiConverterTypeClipSmartQuery.INSTANCE.read(buf)
      );
      // Tags other than 1 or 2 reach the failure call, and null is yielded only if that call
      // returns.
      default -> {
        Failures.throwInvalidKeyWithMessage("invalid enum value, something is very wrong!!");
        yield null;
      }
    };
  }

  @Override
  public void write(final ClipQuery value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    if (value instanceof ClipQuery.Raw) {
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(((ClipQuery.Raw) value).getQuery(), buf);
    }
    else if (value instanceof ClipQuery.Smart) {
      // Tag 2 is written before the smart parameters, so read routes them to the smart query
      // converter.
      buf.putInt(2);
      FfiConverterTypeClipSmartQuery.INSTANCE.write(((ClipQuery.Smart) value).getParams(), buf);
    }
    else {
      Unreachable.throwUnreachable();
    }
  }
}
