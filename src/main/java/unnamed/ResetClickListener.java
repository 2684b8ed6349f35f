package unnamed;

import android.view.View;

import kotlin.collections.EmptySet;

/**
 * The filter sheet's reset: clears the content type filter, and the sort order too when the sheet
 * shows it.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final boolean showsSort;
    public final FilterSheetFragment fragment;
    public final byte kind;

    public ResetClickListener(boolean showsSort, FilterSheetFragment fragment, byte kind) {
        this.showsSort = showsSort;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ClipsViewModel viewModel = fragment.getViewModel();
        // Mask 2 keeps the current sort order when the sheet does not show it.
        viewModel.setFilter(HomeViewOptions.copy(viewModel.getFilter(), EmptySet.INSTANCE, false, showsSort ? 0 : 2));
    }
}
