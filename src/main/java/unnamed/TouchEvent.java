package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A holder that only carries its row view (ReorderAdapter's text rows, PluginAdapter's list rows). */
public final class TouchEvent extends RecyclerView.ViewHolder {
    public TouchEvent(View view) {
        super(view);
    }
}
