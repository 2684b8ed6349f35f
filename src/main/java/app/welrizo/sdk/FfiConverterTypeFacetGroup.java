/*
 * Encodes a FacetGroup as its match mode followed by its list of conditions, and sizes, writes and
 * reads them in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFacetGroup implements FfiConverterRustBuffer<FacetGroup> {
    public static final FfiConverterTypeFacetGroup INSTANCE = new FfiConverterTypeFacetGroup();

    private FfiConverterTypeFacetGroup() {
    }

    @Override
    public long allocationSize_I7RO_PI(FacetGroup value) {
        return (((0L + FfiConverterTypeMatchMode.INSTANCE.allocationSize_I7RO_PI(value.getMatch())) + FfiConverterSequenceTypeFacetCond.INSTANCE.allocationSize_I7RO_PI(value.getConditions())));
    }

    @Override
    public void write(FacetGroup value, ByteBuffer buf) {
        FfiConverterTypeMatchMode.INSTANCE.write(value.getMatch(), buf);
        FfiConverterSequenceTypeFacetCond.INSTANCE.write(value.getConditions(), buf);
    }

    @Override
    public FacetGroup read(ByteBuffer buf) {
        // Left-to-right argument evaluation reads the match mode before the condition list, which
        // matches write's order and the constructor's parameter order.
        return new FacetGroup(FfiConverterTypeMatchMode.INSTANCE.read(buf), FfiConverterSequenceTypeFacetCond.INSTANCE.read(buf));
    }
}
