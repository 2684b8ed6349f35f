package unnamed;

import android.text.Editable;

public final class SearchTextWatcher extends BaseTextWatcher {
    public final EndIconOwner presenter;

    public SearchTextWatcher(EndIconOwner endIconOwner) {
        this.presenter = endIconOwner;
    }

    @Override // unnamed.BaseTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.presenter.getDelegate().afterChange();
    }

    @Override // unnamed.BaseTextWatcher, android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.presenter.getDelegate().beforeChange();
    }
}
