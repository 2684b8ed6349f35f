package unnamed;

import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads byte[] models (Glide's byte array loader, as the app names it): every byte array is
 * handled, keyed by the array itself, and its fetcher hands on the converter's form of the bytes.
 */
public final class ByteArrayModelLoader implements ResourceDecoder {
    public final TypedSerializer converter;
    public final byte mode;

    public ByteArrayModelLoader(TypedSerializer converter, byte mode) {
        this.converter = converter;
        this.mode = mode;
    }

    @Override
    public LoadData decode(Object model, int width, int height, LoadOptions options) {
        return new LoadData(new ObjectKey(model), new ByteArrayFetcher((byte[]) model, this.converter));
    }

    @Override
    public boolean canDecode(Object model) {
        return true;
    }
}
