/*
 * Callback that takes an ItemListAdapter, a view and an int, and returns a boolean.
 */
package unnamed;

import android.view.View;

public interface ItemActionListener {
    boolean onItemAction(ItemListAdapter adapterHelper, View view, int i);
}
