/*
 * Returns the last element of a nonempty list; on an empty one it calls
 * WindowHelper.throwNoSuchElement, and returns null if that call returns.
 */
package unnamed;

import java.util.ArrayList;

/** Last element helper. */
public abstract class ListUtils2 {

    public static Object lastElement(ArrayList album) {
        int lastIndex;
        if (!album.isEmpty()) {
            lastIndex = album.size() - 1;
            return album.get(lastIndex);
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }
}
