/*
 * Attached to one field in an ordered list of EditTexts; as soon as that field holds any text,
 * focus moves to the field after it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

/** 当前输入框有内容后，把焦点移到列表中的下一个输入框。 */
public final class FocusAdvancingWatcher implements TextWatcher {
    /**
     * The watched field's position in fields; every element of fields must be an EditText.
     */
    public final int index;
    public final List fields;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public FocusAdvancingWatcher(int i, List list) {
        this.index = i;
        this.fields = list;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text and the last field do nothing; with 4 fields, index 3 stops here because 3 >=
        // 3.
        if (editable == null || editable.length() <= 0 || this.index >= this.fields.size() - 1) return;
        ((EditText) this.fields.get(this.index + 1)).requestFocus();
    }
}
