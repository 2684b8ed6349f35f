/*
 * Immutable pairing of an error code with a message, compared by both fields; equals uses
 * Intrinsics.areEqual, so two null messages match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FullError {
    public final int code;
    public final String message;

    public FullError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullError)) {
            return false;
        }
        FullError fullError = (FullError) other;
        if (this.code != fullError.code) {
            return false;
        }
        return Intrinsics.areEqual(this.message, fullError.message);
    }

    @Override
    public final int hashCode() {
        // Example: code 2 with message "x" hashes to 2 * 31 + 120 = 182.
        return (Integer.hashCode(this.code) * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders, for example, FullError(code=2, message=x).
        return "FullError(code=" + this.code + ", message=" + this.message + ")";
    }
}
