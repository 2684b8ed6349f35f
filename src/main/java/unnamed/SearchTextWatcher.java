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

    @Override // unnamed.BaseTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.kind == 2) {
            // The clips page searches the typed text once typing pauses.
            ClipsSearchInput.onTextChanged((ClipsFragment) this.target, editable == null ? "" : editable.toString());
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
