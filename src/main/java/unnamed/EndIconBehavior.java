package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * One kind of end icon of a text field (as Material's end-icon delegates): its drawable, its
 * description, its listeners, and what it does when the field's text or focus changes.
 */
public abstract class EndIconBehavior {
    public final EndIconOwner owner;
    public final TextInputLayout layout;

    public EndIconBehavior(EndIconOwner owner) {
        this.owner = owner;
        this.layout = owner.layout;
    }

    public void beforeChange() {
    }

    public void afterChange() {
    }

    public void onUpdate() {
    }

    public void onEndIconChanged(boolean visible) {
    }

    public void setUpAnimators() {
    }

    public void postEndIconUpdate() {
    }

    public void setEditText(EditText editText) {
    }

    public int getIconContentDescription() {
        return 0;
    }

    public int getIconDrawable() {
        return 0;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getClearClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEndIconFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnFocusListener() {
        return getFocusChangeListener();
    }
}
