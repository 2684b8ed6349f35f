/*
 * Converts ClipFilterExpr to bytes as its match mode followed by its sequence of facet groups,
 * with no tag or prefix of its own. read, allocationSize and write must keep this same field
 * order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipFilterExpr
    implements FfiConverterRustBuffer<ClipFilterExpr> {
  public static final FfiConverterTypeClipFilterExpr INSTANCE =
      new FfiConverterTypeClipFilterExpr();

  private FfiConverterTypeClipFilterExpr() {}

  @Override
  public ClipFilterExpr read(ByteBuffer buf) {
    return new ClipFilterExpr(
        FfiConverterTypeMatchMode.INSTANCE.read(buf),
        FfiConverterSequenceTypeFacetGroup.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize(ClipFilterExpr value) {
    // The size is just the sum of the two field sizes, because write puts nothing else in the
    // buffer.
    return (
          FfiConverterTypeMatchMode.INSTANCE.allocationSize(value.getGroupMatch()) +
          FfiConverterSequenceTypeFacetGroup.INSTANCE.allocationSize(value.getGroups())
    );
  }

  @Override
  public void write(ClipFilterExpr value, ByteBuffer buf) {
    FfiConverterTypeMatchMode.INSTANCE.write(value.getGroupMatch(), buf);
    FfiConverterSequenceTypeFacetGroup.INSTANCE.write(value.getGroups(), buf);
  }
}
