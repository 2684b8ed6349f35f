/*
 * Immutable record of an execution holding threads, an exception, app exit info, a signal and
 * binaries, with value-based equals, hashCode and toString. threads, exception and appExitInfo may
 * be null and are compared and hashed null-safely, while signal and binaries are dereferenced
 * directly.
 */
package unnamed;

import java.util.List;

public final class Execution extends zh1 {
    public final List threads;
    public final zu exception;
    public final nh1 appExitInfo;
    public final av signal;
    public final List binaries;

    public Execution(List threads, zu exception, nh1 appExitInfo, av signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any zh1 passes the type check, and its fields are then read through a cast to Execution.
        if (obj instanceof zh1) {
            zh1 other = (zh1) obj;
            List threads = this.threads;
            // Each nullable field matches when both sides are null or when equals holds; the first
            // mismatch falls through to false.
            if (threads != null ? threads.equals(((Execution) other).threads) : ((Execution) other).threads == null) {
                zu exception = this.exception;
                if (exception != null ? exception.equals(((Execution) other).exception) : ((Execution) other).exception == null) {
                    nh1 appExitInfo = this.appExitInfo;
                    if (appExitInfo != null ? appExitInfo.equals(((Execution) other).appExitInfo) : ((Execution) other).appExitInfo == null) {
                        if (this.signal.equals(((Execution) other).signal) && this.binaries.equals(((Execution) other).binaries)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List threads = this.threads;
        // Each field hash is XORed into the running value, which is multiplied by 1000003 between
        // fields. A null field contributes 0, so with threads null the start value is (0 ^
        // 1000003) * 1000003, wrapping in int arithmetic.
        int hashCode = (((threads == null ? 0 : threads.hashCode()) ^ 1000003) * 1000003);
        zu exception = this.exception;
        int hashCode2 = (hashCode ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        nh1 appExitInfo = this.appExitInfo;
        return ((((hashCode2 ^ (appExitInfo != null ? appExitInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        // The builder, the binaries list and the closing brace are passed to
        // ConstraintFormatter.appendWithSuffix, whose result is the returned string.
        return ConstraintFormatter.appendWithSuffix(new StringBuilder("Execution{threads=").append(this.threads)
                .append(", exception=").append(this.exception).append(", appExitInfo=").append(this.appExitInfo)
                .append(", signal=").append(this.signal).append(", binaries="), this.binaries, "}");
    }
}
