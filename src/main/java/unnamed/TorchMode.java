/*
 * A value type that wraps a torch mode number as a byte, with equality, hashing and text based
 * only on that byte.
 */
package unnamed;

public final class TorchMode {
    public final byte value;

    public TorchMode(int i) {
        // The cast keeps only the low 8 bits, so 256 and 0 compare equal and 200 is stored as -56.
        this.value = (byte)i;
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof TorchMode)) {
            return false;
        }

        return this.value == ((TorchMode)object).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TorchMode(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
