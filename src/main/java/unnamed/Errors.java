package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws the errors that checks raise, with their messages built from a prefix, a value and a
 * suffix. Each returns nothing: the type parameter lets a call stand where a value is expected.
 */
public final class Errors {
    private Errors() {
    }

    public static <T> T illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T illegalState(Object value, String prefix) {
        return illegalState(prefix + value);
    }

    public static <T> T fail(String message) {
        return illegalState(message);
    }

    public static <T> T fail(Object value, String prefix) {
        return illegalState(prefix + value);
    }

    public static <T> T fail(Object value, String suffix, String prefix) {
        return illegalState(prefix + value + suffix);
    }

    public static <T> T stateError(Object value, String prefix) {
        return illegalState(prefix + value);
    }

    public static <T> T throwWithMessage(Object value, String prefix) {
        return illegalState(prefix + value);
    }

    public static <T> T report(Object value, String suffix, String prefix) {
        return illegalState(prefix + value + suffix);
    }

    public static <T> T require(Object value, String suffix, String prefix) {
        return illegalState(prefix + value + suffix);
    }

    public static <T> T let(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static <T> T throwWrongUnit(Object unit, String prefix) {
        throw new IllegalArgumentException(prefix + unit);
    }

    public static <T> T throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T unsupported() {
        throw new UnsupportedOperationException();
    }

    public static <T> T unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
