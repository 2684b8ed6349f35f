package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's adapters over {@link ItemHolder} rows: RecyclerView.Adapter bound to the app's holder
 * base, so subclasses override the library's own onCreateViewHolder/onBindViewHolder/getItemCount.
 */
public abstract class ListAdapter2 extends RecyclerView.Adapter<ItemHolder> {
}
