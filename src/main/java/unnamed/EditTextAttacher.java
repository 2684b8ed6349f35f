/*
 * Moves the host's text watcher from the EditText it was using to the one now held by a
 * TextInputLayout. It also clears the end-icon delegate's focus listener from the old field, gives
 * the new field to the delegate and refreshes the host with it. Nothing happens when the field has
 * not changed.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/** Class to attach a TextInputLayout's EditText. */
public final class EditTextAttacher {
    public final EndIconOwner host;

    public EditTextAttacher(EndIconOwner delegate) {
        host = delegate;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        EndIconOwner endIconDelegates = host;
        SearchTextWatcher textWatcher = endIconDelegates.textWatcher;

        TextView editText = host.editText;
        TextView editText2 = textInputLayout.getEditText();
        // The same instance means the watcher is already attached, so returning early avoids
        // adding it twice.
        if (editText == editText2) {
            return;
        }

        editText = host.editText;
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher);
            // The focus listener is cleared only when it is the delegate's own, so any other
            // listener on the field stays in place.
            if (host.editText.getOnFocusChangeListener()
                    == host.getEndIconDelegate().getOnFocusListener()) {
                host.editText.setOnFocusChangeListener(null);
            }
        }
        // The layout may have no EditText. In that case no watcher is added, but the delegate is
        // still given null.
        endIconDelegates.editText = textInputLayout.getEditText();
        if (endIconDelegates.editText != null) {
            endIconDelegates.editText.addTextChangedListener(textWatcher);
        }
        host
                .getEndIconDelegate()
                .setEditText(endIconDelegates.editText);
        host.refreshDelegate(endIconDelegates.getEndIconDelegate());
    }
}
