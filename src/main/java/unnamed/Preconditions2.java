package unnamed;

/**
 * Index checks of the list views and iterators, and the message of a position index that lies
 * outside 0..size.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static int checkIndex(int index, int size) {
        return Checks.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Checks.checkPositionIndexes(start, end, size);
    }
}
