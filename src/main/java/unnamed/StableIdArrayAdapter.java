package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * An ArrayAdapter that uses each item's position as its id and reports those
 * ids as stable.
 */
public final class StableIdArrayAdapter extends ArrayAdapter {
    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so an item keeps its id only while nothing is inserted, removed
        // or reordered before it.
        return (long) position;
    }

    public StableIdArrayAdapter(Context context, int layoutRes, int idRes, Object[] objects) {
        super(context, layoutRes, idRes, objects);
    }
}
