/*
 * Converts a DecoratedClip to and from bytes in a ByteBuffer by handing each of its eight fields,
 * in one fixed order, to the singleton converter for that field's type. read rebuilds the object
 * by pulling the fields back in that order. allocationSize_I7RO_PI adds up the per-field sizes so
 * a caller can size a buffer before writing. write emits the same fields in the same order, and
 * the three methods share no state beyond the converter singletons they call.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDecoratedClip implements FfiConverterRustBuffer<DecoratedClip> {
    /**
     * Only instance, since the constructor is private; every other converter is reached the same
     * way through its INSTANCE field.
     */
    public static final FfiConverterTypeDecoratedClip INSTANCE = new FfiConverterTypeDecoratedClip();

    private FfiConverterTypeDecoratedClip() {
    }

    @Override
    public DecoratedClip read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes its field's
        // bytes in turn; moving one argument here without moving the matching write call shifts
        // every later field.
        return new DecoratedClip(
                FfiConverterTypeHistoryItem.INSTANCE.read(buf),
                FfiConverterOptionalFloat.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeFolderRef.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterSequenceTypeClipSearchSnippet.INSTANCE.read(buf),
                FfiConverterSequenceTypeFacetKind.INSTANCE.read(buf),
                FfiConverterSequenceTypeClipScopeKind.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(DecoratedClip value) {
        // Starts from 0L and adds one size per field in the same order as write, so the sum equals
        // the bytes write produces.
        return 0L
                + FfiConverterTypeHistoryItem.INSTANCE.allocationSize_I7RO_PI(value.getItem())
                + FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getScore())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAlias())
                + FfiConverterOptionalTypeFolderRef.INSTANCE.allocationSize_I7RO_PI(value.getFolder())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getTags())
                + FfiConverterSequenceTypeClipSearchSnippet.INSTANCE.allocationSize_I7RO_PI(value.getSnippet())
                + FfiConverterSequenceTypeFacetKind.INSTANCE.allocationSize_I7RO_PI(value.getMatchedFacets())
                + FfiConverterSequenceTypeClipScopeKind.INSTANCE.allocationSize_I7RO_PI(value.getMatchedQueryScopes());
    }

    @Override
    public void write(DecoratedClip value, ByteBuffer buf) {
        FfiConverterTypeHistoryItem.INSTANCE.write(value.getItem(), buf);
        FfiConverterOptionalFloat.INSTANCE.write(value.getScore(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAlias(), buf);
        FfiConverterOptionalTypeFolderRef.INSTANCE.write(value.getFolder(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getTags(), buf);
        FfiConverterSequenceTypeClipSearchSnippet.INSTANCE.write(value.getSnippet(), buf);
        FfiConverterSequenceTypeFacetKind.INSTANCE.write(value.getMatchedFacets(), buf);
        FfiConverterSequenceTypeClipScopeKind.INSTANCE.write(value.getMatchedQueryScopes(), buf);
    }
}
