package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The integration clip picker's search key: the typed text is searched at once (dropping the
 * pending search), then the keyboard closes.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ShapeAnimationState state;

    public EditorActionListener(BooleanHolder isRefreshing, BooleanHolder isLoadingMore, ObjectHolder pendingClip, ObjectHolder currentClip,
            LongValueHolder lastSelectedTime, ObjectHolder query, RowBinding binding, ClipHistoryAdapter adapter, ViewModelBinder binder,
            BindingHost activity, ObjectHolder selectedClips) {
        this.state = ClipPickerSetup.state(isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, binding, adapter, binder, activity, selectedClips);
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ((ObjectHolder) this.state.query).value = view.getText().toString();
        ClipPickerSetup.reload(this.state, true, false);
        ViewUtils.hideKeyboard(view);
        return true;
    }
}
