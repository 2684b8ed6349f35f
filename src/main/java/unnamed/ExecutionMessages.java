package unnamed;

/**
 * Log text for a failed fixed permission grant. mask marks the arguments left at their default
 * (bit 1: exitCode, bit 2: error); those are passed as null.
 */
public final class ExecutionMessages {
    private ExecutionMessages() {
    }

    public static String format(ExecutionFailure failure, Integer exitCode, Throwable error, int mask) {
        StringBuilder sb = new StringBuilder("grant failed: ").append(failure.name());
        if ((mask & 2) == 0 && exitCode != null) {
            sb.append(", exitCode=").append(exitCode);
        }
        if ((mask & 4) == 0 && error != null) {
            sb.append(", exception=").append(error.getClass().getSimpleName());
        }
        return sb.toString();
    }
}
