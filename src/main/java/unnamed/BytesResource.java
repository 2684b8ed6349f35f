package unnamed;

/** A loaded resource that is a byte array: its size is the array's length. */
public final class BytesResource implements TypedHolder2 {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void reset() {
    }

    @Override
    public int count() {
        return this.bytes.length;
    }

    @Override
    public Class getType() {
        return byte[].class;
    }

    @Override
    public Object get() {
        return this.bytes;
    }
}
