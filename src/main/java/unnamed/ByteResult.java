package unnamed;

public final class ByteResult implements bn2 {
    public static final ByteResult ZERO = new ByteResult((byte) 0);
    public static final ByteResult ONE = new ByteResult((byte) 1);

    public final byte kind;

    public ByteResult(byte b) {
        this.kind = b;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        return null;
    }
}
