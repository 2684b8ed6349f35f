package unnamed;

import app.welrizo.v1.ui.clips.ClipsFragment;

import android.text.Editable;

public final class SearchTextWatcher extends BaseTextWatcher {
    public final EndIconOwner presenter;
    /** The screen of a search box (kinds other than -1); kind 2 is the clips page's search. */
    public final Object target;
    public final int kind;

    public SearchTextWatcher(EndIconOwner endIconOwner) {
        this.presenter = endIconOwner;
        this.target = null;
        this.kind = -1;
    }

    public SearchTextWatcher(Object target, int kind) {
        this.presenter = null;
        this.target = target;
        this.kind = kind;
    }

    /** Kind 3: the integration clip picker's search box; its shared state is kept as target. */
    public SearchTextWatcher(BooleanHolder isRefreshing, BooleanHolder isLoadingMore, ObjectHolder pendingClip, ObjectHolder currentClip,
            LongValueHolder lastSelectedTime, ObjectHolder query, RowBinding binding, ClipHistoryAdapter adapter, ViewModelBinder binder,
            BindingHost activity, ObjectHolder selectedClips) {
        this.presenter = null;
        this.target = ClipPickerSetup.state(isRefreshing, isLoadingMore, pendingClip, currentClip, lastSelectedTime, query, binding, adapter, binder, activity, selectedClips);
        this.kind = 3;
    }

    @Override // unnamed.BaseTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.kind == 2) {
            // The clips page searches the typed text once typing pauses.
            ClipsSearchInput.onTextChanged((ClipsFragment) this.target, editable == null ? "" : editable.toString());
            return;
        }
        if (this.kind == 3) {
            // The picker searches the typed text from its first page once typing pauses.
            ShapeAnimationState state = (ShapeAnimationState) this.target;
            ((ObjectHolder) state.query).value = editable == null ? "" : editable.toString();
            ClipPickerSetup.reload(state, true, true);
            return;
        }
        this.presenter.getDelegate().afterChange();
    }

    @Override // unnamed.BaseTextWatcher, android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.kind != -1) {
            return;
        }
        this.presenter.getDelegate().beforeChange();
    }
}
