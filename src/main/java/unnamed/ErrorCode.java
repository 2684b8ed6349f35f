package unnamed;

/**
 * An error code; ErrorCodeEncoder2 writes its value as the errorCode field.
 */
public final class ErrorCode {
    public final int value;

    public ErrorCode(int value) {
        this.value = value;
    }
}
