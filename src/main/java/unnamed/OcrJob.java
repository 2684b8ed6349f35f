package unnamed;

/** Holds one value for the task of the given kind. */
public final class OcrJob {
    public final Object value;
    public final byte kind;

    public OcrJob(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    /** A held coroutine job (the word picker's sink) is started when a window takes it. */
    public final void attachTo() {
        if (value instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) value).start();
        }
    }

    /** A held coroutine job is cancelled only when the closing window asks for it. */
    public final void cancel(boolean cancelJob) {
        if (cancelJob && value instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) value).cancel(null);
        }
    }
}
