package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer of a paged list, shown after the list's own adapter: it holds the current load
 * state and shows one row for it while {@link #displayLoadStateAsItem} says so.
 */
public abstract class BindableViewModel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ViewModelEvent loadState = NoneLoadState.INSTANCE;

    /** Takes a new load state and adds, removes or rebinds the footer row to match it. */
    public void handle(ViewModelEvent state) {
        ViewModelEvent old = this.loadState;
        if (old.equals(state)) {
            return;
        }
        boolean shown = displayLoadStateAsItem(old);
        boolean show = displayLoadStateAsItem(state);
        this.loadState = state;
        if (shown && !show) {
            notifyItemRemoved(0);
        } else if (show && !shown) {
            notifyItemInserted(0);
        } else if (shown) {
            notifyItemChanged(0);
        }
    }

    public void dispatch(ViewModelEvent state) {
        handle(state);
    }

    /** A footer row is shown for every state but none. */
    public boolean displayLoadStateAsItem(ViewModelEvent state) {
        return !(state instanceof NoneLoadState);
    }

    @Override
    public int getItemCount() {
        return displayLoadStateAsItem(loadState) ? 1 : 0;
    }
}
