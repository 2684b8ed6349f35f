package unnamed;

import android.view.View;

/** Told of a click on a row of an {@link ItemListAdapter}: the adapter, the row's view and its position. */
public interface OnViewActionListener {
    void onAction(ItemListAdapter adapter, View view, int position);
}
