/*
 * A Function0 tagged with a byte kind, with shared ZERO and ONE instances; invoke() returns null
 * for every kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteResult implements Function0 {
    public static final ByteResult ZERO = new ByteResult((byte) 0);
    public static final ByteResult ONE = new ByteResult((byte) 1);

    public final byte kind;

    public ByteResult(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        return null;
    }
}
