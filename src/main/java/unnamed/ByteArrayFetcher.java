package unnamed;

/** Fetches a byte array model's data: the converter's form of the bytes. */
public final class ByteArrayFetcher {
    public final byte[] model;
    public final TypedSerializer converter;

    public ByteArrayFetcher(byte[] model, TypedSerializer converter) {
        this.model = model;
        this.converter = converter;
    }

    public Class<?> getDataClass() {
        return this.converter.getType();
    }

    public Object loadData() {
        return this.converter.decode(this.model);
    }
}
