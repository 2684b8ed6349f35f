/*
 * Converts a FederatedFilter to and from a ByteBuffer by delegating its single FacetGroup, so its
 * encoding is exactly that group's encoding, with no tag or header of its own.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFederatedFilter implements FfiConverterRustBuffer<FederatedFilter>{
    public static final FfiConverterTypeFederatedFilter INSTANCE = new FfiConverterTypeFederatedFilter();

    private FfiConverterTypeFederatedFilter() {}

    @Override
    public FederatedFilter read(ByteBuffer buf) {
        return new FederatedFilter(
            FfiConverterTypeFacetGroup.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(FederatedFilter value) {
        // No extra bytes are added, so the size equals the group's size.
        return FfiConverterTypeFacetGroup.INSTANCE.allocationSize_I7RO_PI(value.getAndGroup());
    }

    @Override
    public void write(FederatedFilter value, ByteBuffer buf) {
        FfiConverterTypeFacetGroup.INSTANCE.write(value.getAndGroup(), buf);
    }

}
