/*
 * Single-method interface that takes an int and a list and returns an int.
 */
package unnamed;

import java.util.List;

public interface ListIndexer {
    int indexOfItem(int index, List list);
}
