package unnamed;

import java.util.Objects;

/** Which NSD operation failed, its error kind and the raw code (NsdManager's, or -1000x for an exception). */
public final class NsdErrorDetails {
    public final NsdOperation operation;
    public final PluginError errorCode;
    public final int code;

    public NsdErrorDetails(NsdOperation operation, PluginError errorCode, int code) {
        this.operation = operation;
        this.errorCode = errorCode;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NsdErrorDetails)) {
            return false;
        }
        NsdErrorDetails other = (NsdErrorDetails) o;
        return this.operation == other.operation && this.errorCode == other.errorCode && this.code == other.code;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.operation, this.errorCode, this.code);
    }

    @Override
    public final String toString() {
        return "NsdErrorDetails(operation=" + this.operation + ", errorCode=" + this.errorCode + ", code=" + this.code + ")";
    }
}
