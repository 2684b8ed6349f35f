package unnamed;

/** A camera error code (camera2-pipe's CameraError). */
public final class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ErrorInfo && this.code == ((ErrorInfo) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "CameraError(value=" + this.code + ")";
    }
}
