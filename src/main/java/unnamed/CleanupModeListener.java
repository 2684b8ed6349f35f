package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.welrizo.v1.ui.settings.ActionRunActivity;

import java.util.List;

/**
 * The cleanup mode choice of an action link without a mode. Each radio button is tagged with its
 * index in items: 0 removes all, 1 by age and 2 by count, the last two taking a number from the
 * field. Choosing a mode enables the preview button.
 */
public final class CleanupModeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioGroup;
    public final EditText editText;
    public final ActionRunActivity activity;
    public final List items;

    public CleanupModeListener(RadioGroup radioGroup, EditText editText, ActionRunActivity activity, List items) {
        this.radioGroup = radioGroup;
        this.editText = editText;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        Object tag = button != null ? button.getTag() : null;
        if (!(tag instanceof Integer)) {
            return;
        }
        int index = (Integer) tag;
        editText.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        if (index != 0) {
            editText.setHint(((Number) items.get(index)).intValue());
            editText.requestFocus();
        }
        activity.getBinding().copyButton.setEnabled(true);
    }
}
