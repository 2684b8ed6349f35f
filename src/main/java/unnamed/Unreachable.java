package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a branch over every subtype of a sealed type matched none of them.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        fail();
    }

    public static void noWhenBranchMatched() {
        fail();
    }

    public static void noBranch() {
        fail();
    }

    public static void raise() {
        fail();
    }

    public static void throwUnreachable() {
        fail();
    }

    public static void unreachable() {
        fail();
    }

    public static void throwNoBranchMatched() {
        fail();
    }

    public static void noMatchingBranch() {
        fail();
    }

    public static void throwNoBranch() {
        fail();
    }

    public static void noWhenBranch() {
        fail();
    }

    /**
     * Thrown where a collection changed while it was being walked.
     */
    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void concurrentModification() {
        throwConcurrentModification();
    }

    /**
     * Thrown where a read that cannot fail in memory failed after all.
     */
    public static void fail(String message, String detail, Throwable cause) {
        throw new IllegalStateException(message + detail, cause);
    }
}
