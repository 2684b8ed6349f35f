/*
 * An immutable value pairing an integer code with a message. Two errors are equal when both the
 * code and the message are equal.
 */
package unnamed;

public final class DirectError {

    public final int code;
    public final String message;

    public DirectError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object directError) {
        if (this != directError) {
            if (directError instanceof DirectError) {
                DirectError error = (DirectError)directError;
                // message must be non-null here and in hashCode, because both call methods on it.
                if (this.code == error.code && this.message.equals(error.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equal errors hash alike: code 2 with a message hashing to 10 gives 2 * 31 + 10 = 72.
        return Integer.hashCode(this.code) * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        int code = this.code;
        String message = this.message;
        StringBuilder sb = new StringBuilder("DirectError(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
