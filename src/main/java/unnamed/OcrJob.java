package unnamed;

/** Holds one value for the task of the given kind. */
public final class OcrJob {
    public final Object value;
    public final byte kind;

    public OcrJob(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
