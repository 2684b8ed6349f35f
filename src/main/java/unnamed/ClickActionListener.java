package unnamed;

import android.view.View;

/** The integration clip picker's retry button: loads the list again from its first page. */
public final class ClickActionListener implements View.OnClickListener {
    public final ShapeAnimationState state;

    public ClickActionListener(BooleanHolder isRefreshing, BooleanHolder isLoadingMore, ObjectHolder pendingClip, ObjectHolder currentClip,
            LongValueHolder lastSelectedTime, ObjectHolder query, RowBinding binding, ClipHistoryAdapter adapter, ViewModelBinder binder,
            BindingHost activity, ObjectHolder selectedClips) {
        this.state = ClipPickerSetup.state(isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, binding, adapter, binder, activity, selectedClips);
    }

    @Override
    public final void onClick(View view) {
        ClipPickerSetup.reload(this.state, true, false);
    }
}
