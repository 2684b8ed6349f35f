/*
 * Serializes a query request as five consecutive fields, each handled by its own converter
 * singleton: scopes, optional folder, optional text query, filter expression and ranking. Sizing
 * sums the field sizes so a buffer can be allocated before write fills it in this order. read
 * rebuilds the request by consuming the same fields in the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipQueryRequest
  implements FfiConverterRustBuffer<ClipQueryRequest> {
  public static final FfiConverterTypeClipQueryRequest INSTANCE = new FfiConverterTypeClipQueryRequest();

  private FfiConverterTypeClipQueryRequest() {
  }

  @Override
  public long allocationSize_I7RO_PI(final ClipQueryRequest value) {
    value.getClass();
    long sizeForScopes = FfiConverterSequenceTypeClipScope.INSTANCE
      .allocationSize_I7RO_PI(value.getScopes());
    long sizeForInFolder = FfiConverterOptionalString.INSTANCE
      .allocationSize_I7RO_PI(value.getInFolder());
    // The text query goes through an optional converter, while the filter and ranking fields use
    // plain converters.
    long sizeForText = FfiConverterOptionalTypeClipQuery.INSTANCE
      .allocationSize_I7RO_PI(value.getText());
    long sizeForFilter = FfiConverterTypeClipFilterExpr.INSTANCE
      .allocationSize_I7RO_PI(value.getFilter());
    long sizeForRanking = FfiConverterTypeClipRanking.INSTANCE
      .allocationSize_I7RO_PI(value.getRanking());
    return sizeForScopes
      + sizeForInFolder
      + sizeForText
      + sizeForFilter
      + sizeForRanking;
  }

  @Override
  public ClipQueryRequest read(final ByteBuffer buf) {
    buf.getClass();
    // Each converter advances the shared buffer past its field, so the next argument starts where
    // the previous one ended.
    return new ClipQueryRequest(
      FfiConverterSequenceTypeClipScope.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalTypeClipQuery.INSTANCE.read(buf),
      FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
      FfiConverterTypeClipRanking.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(final ClipQueryRequest value, final ByteBuffer buf) {
    value.getClass();
    buf.getClass();
    FfiConverterSequenceTypeClipScope.INSTANCE.write(value.getScopes(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getInFolder(), buf);
    FfiConverterOptionalTypeClipQuery.INSTANCE.write(value.getText(), buf);
    FfiConverterTypeClipFilterExpr.INSTANCE.write(value.getFilter(), buf);
    FfiConverterTypeClipRanking.INSTANCE.write(value.getRanking(), buf);
  }
}
