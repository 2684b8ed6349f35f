package unnamed;

/** A long value; NativeCallDispatcher3 kind 23 maps it to value / 100. */
public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
