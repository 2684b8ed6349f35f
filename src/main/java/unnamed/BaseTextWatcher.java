package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher whose three callbacks do nothing; subclasses override the ones they need. */
public abstract class BaseTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
