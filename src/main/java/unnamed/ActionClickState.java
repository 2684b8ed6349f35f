package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.ListEditActivity;


/**
 * Click listeners of list rows and inputs; kind selects the one: 9 removes a row of a
 * ListEditActivity's list (holder, activity, adapter), 11 shows or hides a secret input's text
 * (view, field, button).
 */
public final class ActionClickState implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ActionClickState(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 9: {
                TouchEvent holder = (TouchEvent) first;
                ListEditActivity activity = (ListEditActivity) second;
                PluginAdapter adapter = (PluginAdapter) third;
                int position = holder.getBindingAdapterPosition();
                // A row that is no longer bound has no position and is not removed.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                activity.model.items.remove(position);
                adapter.notifyItemRemoved(position);
                activity.saveResult();
                return;
            }
            case 11: {
                SecretInputView view = (SecretInputView) first;
                EditText input = (EditText) second;
                TextView button = (TextView) third;
                view.revealed = !view.revealed;
                // Changing the transformation moves the cursor, so it is put back where it was.
                int selection = input.getSelectionEnd();
                input.setTransformationMethod(view.revealed ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                if (selection >= 0) {
                    input.setSelection(Math.min(selection, input.getText().length()));
                }
                button.setText(view.revealed ? R.string.form_secret_hide : R.string.form_secret_show);
                return;
            }
            default:
                throw new IllegalStateException("ActionClickState kind " + kind);
        }
    }
}
