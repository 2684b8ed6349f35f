/*
 * Wraps a result value: a Failure2 instance stands for failure, and anything else for success.
 * Equality and hashing follow the wrapped value, and describe renders either case.
 */
package unnamed;

import java.io.Serializable;

public final class Result2 implements Serializable {
    public final Object value;

    public Result2(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        Failure2 failure = obj instanceof Failure2 ? (Failure2) obj : null;
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result2) && ViewDragCallback.areEqual(this.value, ((Result2) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // 5 prints as Success(5) and null as Success(null); a Failure2 uses its own toString.
        return describe(this.value);
    }

    public static String describe(Object value) {
        if (!(value instanceof Failure2)) {
            return "Success(" + value + ')';
        }
        return ((Failure2) value).toString();
    }
}
