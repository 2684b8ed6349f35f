/*
 * A value type that pairs an int code with a message. Equality compares the code first, then the
 * message through the null-aware areEqual, and toString prints both.
 */
package unnamed;

/** 错误结果：错误码与消息。 */
public final class ErrorResult2 extends ResultBase {
    public final int code;
    public final String message;

    public ErrorResult2(int i, String str) {
        super();
        this.code = i;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResult2)) return false;
        ErrorResult2 result = (ErrorResult2) obj;
        if (this.code != result.code) return false;
        return ViewDragCallback.areEqual(this.message, result.message);
    }

    @Override
    public final int hashCode() {
        // Example: code 2 and message hash h give h + 2 * 31 = h + 62.
        return this.message.hashCode() + Integer.hashCode(this.code) * 31;
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ", message=" + this.message + ")";
    }
}
