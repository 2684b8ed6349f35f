package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The end part of a text field (as Material's end compound layout): the error and end icons, the
 * field's EditText, and the end-icon behaviour that the field's text changes go to.
 */
public final class EndIconOwner {
    public final TextInputLayout layout;
    public final CheckableImageButton errorIconView;
    public final CheckableImageButton endIconView;
    public final SearchTextWatcher textWatcher = new SearchTextWatcher(this);
    public EditText editText;
    public CharSequence overrideText;
    private EndIconBehavior endIconDelegate;

    public EndIconOwner(TextInputLayout layout, CheckableImageButton errorIconView, CheckableImageButton endIconView) {
        this.layout = layout;
        this.errorIconView = errorIconView;
        this.endIconView = endIconView;
    }

    public Context getContext() {
        return layout.getContext();
    }

    public EndIconBehavior getEndIconDelegate() {
        return endIconDelegate;
    }

    public EndIconBehavior getDelegate() {
        return endIconDelegate;
    }

    /** Makes the behaviour current and lets it set up for the field. */
    public void refreshDelegate(EndIconBehavior delegate) {
        endIconDelegate = delegate;
        delegate.setUpAnimators();
        delegate.onUpdate();
    }

    public boolean isEndIconVisible() {
        return layout.isEndIconVisible();
    }
}
