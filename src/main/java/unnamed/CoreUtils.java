package unnamed;

/**
 * Search helpers of the sparse arrays.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * Binary search over the first size keys, which are sorted ascending: the index of key, or the
     * bitwise complement of the index where it would be inserted.
     */
    public static int binarySearchInt(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
