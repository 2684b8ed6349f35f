/*
 * Random-access List that can be asked for a list with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface GrowableList extends List, RandomAccess {
    GrowableList withCapacity(int newCapacity);
}
