/*
 * An ExecutionResult that records a failure by exception type name. Equality and hash code depend
 * only on that string, so exceptionType must be non-null.
 */
package unnamed;

public final class FailedWithException implements ExecutionResult {
    public final String exceptionType;

    public FailedWithException(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithException)) {
            return false;
        }
        FailedWithException that = (FailedWithException) other;
        return exceptionType.equals(that.exceptionType);
    }

    @Override
    public int hashCode() {
        return exceptionType.hashCode();
    }

    @Override
    public String toString() {
        // For example, "IOException" prints as Failed(exceptionType=IOException).
        return StringConcat.join("Failed(exceptionType=", exceptionType, ")");
    }
}
