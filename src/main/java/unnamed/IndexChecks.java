package unnamed;

/**
 * The index checks of {@link Checks} under the name some callers use.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return Checks.checkElementIndex(index, size);
    }

    public static int checkIndex(int index, int size) {
        return Checks.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Checks.checkPositionIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Checks.checkPositionIndexes(start, end, size);
    }
}
