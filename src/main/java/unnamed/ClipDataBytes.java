package unnamed;

import app.welrizo.clipboard.ClipDataStorage;

/**
 * The bytes of clip data held in memory; data stored on disk gives null.
 */
public final class ClipDataBytes {
    private ClipDataBytes() {
    }

    public static byte[] toBytes(ClipDataStorage storage) {
        if (storage instanceof ClipDataStorage.InMemory) {
            return ((ClipDataStorage.InMemory) storage).getInner();
        }
        return null;
    }
}
