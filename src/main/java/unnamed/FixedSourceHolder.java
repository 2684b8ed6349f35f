/*
 * Presents a fixed NodeList as an Incomplete state that always reports itself inactive; getList
 * returns the list given at construction.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class FixedSourceHolder implements Incomplete {
    
    public final NodeList value;
    
    public FixedSourceHolder(
        NodeList aValue) {
        value = aValue;
    }
    
    @Override
    public final boolean isActive() {
        return false;
    }
    
    @Override
    public final NodeList getList() {
        return value;
    }
}
