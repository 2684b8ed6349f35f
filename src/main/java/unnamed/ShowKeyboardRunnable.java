package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Brings up the soft keyboard for a text field once its dialog is showing.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;
    public final Context context;
    public final byte kind;

    public ShowKeyboardRunnable(EditText editText, Context context, byte kind) {
        this.editText = editText;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InputMethodManager manager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(this.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
