/*
 * Converts FacetKind constants to and from a ByteBuffer as one 4-byte int, the ordinal plus one;
 * reordering the enum's constants changes every encoded value.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeFacetKind implements FfiConverterRustBuffer<FacetKind>{
    public static final FfiConverterTypeFacetKind INSTANCE = new FfiConverterTypeFacetKind();

    private FfiConverterTypeFacetKind() {}

    @Override
    public FacetKind read(ByteBuffer buf) {
        // Variants are written with a 1-based index
        try {
            // Tag 1 maps to values()[0]; tag 0 or a too-large tag falls into the catch.
            return FacetKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            Failures.fail("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(FacetKind value) {
        return 4L;
    }

    @Override
    public void write(FacetKind value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

}
