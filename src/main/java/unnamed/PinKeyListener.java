package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/** Delete in an empty PIN digit moves the focus back to the previous digit and clears it. */
public final class PinKeyListener implements View.OnKeyListener {
    public final EditText field;
    public final int index;
    public final List fields;

    public PinKeyListener(EditText field, int index, List fields) {
        this.field = field;
        this.index = index;
        this.fields = fields;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of a delete in an empty digit past the first moves.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN || this.index <= 0 || this.field.getText().length() != 0) {
            return false;
        }
        EditText previous = (EditText) this.fields.get(this.index - 1);
        previous.setText("");
        previous.requestFocus();
        return true;
    }
}
