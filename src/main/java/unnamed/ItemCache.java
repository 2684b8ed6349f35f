/*
 * Holds StreamState objects in a SparseArray keyed by int, creating and storing a fresh one the
 * first time a key is requested.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class ItemCache {
    public SparseArray items;
    public Set keys;
    public int version;

    public final StreamState getOrCreate(int i) {
        SparseArray sparseArray = this.items;
        // items must be set before the first call; a later call with the same key returns the
        // stored object.
        StreamState streamState = (StreamState) sparseArray.get(i);
        if (streamState == null) {
            StreamState streamState2 = new StreamState();
            sparseArray.put(i, streamState2);
            return streamState2;
        }
        return streamState;
    }
}
