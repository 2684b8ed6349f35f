package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.LayoutParams as the app's rows use them; {@link #dirty} marks the row's decoration
 * insets for recomputation after its holder moved.
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public boolean dirty;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
