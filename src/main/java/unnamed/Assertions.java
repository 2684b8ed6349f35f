package unnamed;

/**
 * The unreachable-branch failures of {@link Unreachable} and the argument check of {@link Checks}
 * under the name some callers use.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        Unreachable.fail();
    }

    public static void failUnexpected() {
        Unreachable.fail();
    }

    public static void noWhenBranchMatched() {
        Unreachable.fail();
    }

    public static void unreachable() {
        Unreachable.fail();
    }

    public static void unexpectedBranch() {
        Unreachable.fail();
    }

    public static void failConcurrentModification() {
        Unreachable.throwConcurrentModification();
    }

    public static void checkArgument(boolean condition, Object message) {
        Checks.checkArgument(condition, message);
    }
}
