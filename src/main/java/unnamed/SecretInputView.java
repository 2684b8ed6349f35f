/*
 * A vertical form row for a secret value that throws away and rebuilds all its children from a
 * SecretInputState on each render. bind stores the state with its hint, tags, disabled flag and
 * action, then renders. render picks one of three layouts from the ordinal of the state's mode: an
 * editable masked field with show and paste buttons, plus cancel when the state allows it; a saved
 * mask with replace and an optional clear; or a will-clear notice with undo. buildTag tags each
 * view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.v1.R;

public final class SecretInputView extends LinearLayout {
    /**
     * Points at the field of the editable layout; render resets it to null first, so it stays null
     * in the other layouts.
     */
    public EditText input;
    public String inputTag;
    public String hint = "";
    public String tagPrefix = "secret";
    public String tagSuffix = "";
    /**
     * Chooses between plain and masked display of the field, and between the hide and show labels;
     * read on each render.
     */
    public boolean revealed = false;
    /**
     * Set from bind's fourth argument; it disables the field, greys the button labels and makes
     * the buttons non-clickable.
     */
    public boolean disabled = false;
    public Function0 onAction = new CacheConfig((byte) 28);
    public SecretInputState state;

    public SecretInputView(Context context) {
        super(context, null);
        context.getClass();
        this.inputTag = "secret-input";
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Binds with the fourth argument false and an empty tag suffix; bit 16 of mask picks the
     * prefix, so a mask of 16 gives secret and a mask of 0 gives ai-setup-key.
     */
    public static void bindDefault$default(SecretInputView secretInputView, SecretInputState secretInputState, String hint, String inputTag, Function0 actionTask, int mask) {
        secretInputView.bind(secretInputState, hint, inputTag, false, (mask & 16) != 0 ? "secret" : "ai-setup-key", "", actionTask);
    }

    public final void bind(SecretInputState secretInputState, String hint, String inputTag, boolean insertReveal, String tagPrefix, String tagSuffix, Function0 deleteHint) {
        // hint and tagPrefix are null-checked through getClass before any field changes; the state
        // itself may be null.
        hint.getClass();
        tagPrefix.getClass();
        this.state = secretInputState;
        this.hint = hint;
        this.inputTag = inputTag;
        this.tagPrefix = tagPrefix;
        this.tagSuffix = tagSuffix;
        this.disabled = insertReveal;
        this.onAction = deleteHint;
        render();
    }

    public final void render() {
        String string;
        SecretInputState state = this.state;
        // With no bound state, the existing children stay as they are.
        if (state == null) {
            return;
        }
        // Clearing the reference along with the views keeps getInput from returning a detached
        // field.
        removeAllViews();
        this.input = null;
        int ordinal = state.getMode().ordinal();
        if (ordinal == 0) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout2.setBackgroundResource(R.drawable.bg_form_input);
            linearLayout2.setPadding(DensityUtils.dp(12), 0, DensityUtils.dp(4), 0);
            EditText editText = new EditText(getContext());
            // Password variation, with a request that the keyboard offer no suggestions; the
            // typeface is set again afterwards because a password input type can switch the field
            // to a monospace face.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            editText.setTypeface(Typeface.DEFAULT);
            // HideReturnsTransformationMethod shows the text as typed, while the password method
            // masks it.
            editText.setTransformationMethod(this.revealed ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            editText.setBackground(null);
            editText.setText(state.value);
            editText.setHint(this.hint);
            editText.setHintTextColor(getContext().getColor(R.color.setting_message));
            editText.setTextColor(getContext().getColor(R.color.setting_title));
            ToneStyles.applyTextStyle(editText, TextStyle.LARGE);
            editText.setMinHeight(DensityUtils.dp(48));
            editText.setPadding(0, DensityUtils.dp(10), 0, DensityUtils.dp(10));
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            editText.setEnabled(!this.disabled);
            editText.setTag(this.inputTag);
            // Attached after setText above, so filling in the starting value does not reach
            // TextChangeWatcher.
            editText.addTextChangedListener(new TextChangeWatcher(state, this, (byte) 1));
            this.input = editText;
            // A width of 0 with weight 1 lets the field take whatever space is left beside the
            // show button.
            linearLayout2.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            if (this.revealed) {
                string = getContext().getString(R.string.form_secret_hide);
                string.getClass();
            } else {
                string = getContext().getString(R.string.form_secret_show);
                string.getClass();
            }
            // After creation, the minimum width drops to 0 and the click listener is replaced by
            // ActionClickState, which receives both the field and this button.
            TextView createButton = createButton(string, buildTag("show"), new CacheConfig((byte) 27));
            createButton.setMinWidth(0);
            createButton.setOnClickListener(new ActionClickState(this, editText, createButton, (byte) 11));
            linearLayout2.addView(createButton);
            linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            String string2 = getContext().getString(R.string.form_secret_paste);
            string2.getClass();
            linearLayout.addView(createButton(string2, buildTag("paste"), new FileSupplier(this, editText, (byte) 18)));
            addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Cancel appears only when the state is cancelable and its mode is SecretMode.INPUT,
            // aligned to the end below the row.
            if (state.cancelable && state.getMode() == SecretMode.INPUT) {
                String string3 = getContext().getString(R.string.cancel);
                string3.getClass();
                TextView createButton2 = createButton(string3, buildTag("cancel"), new SecretActionListener(state, this, (byte) 3));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.END;
                addView(createButton2, layoutParams);
                return;
            }
            return;
        }
        // Saved layout: a fixed mask text in place of the value, a replace button, and a clear
        // button only when the state is clearable, in a row 48dp high.
        if (ordinal == 1) {
            LinearLayout linearLayout3 = new LinearLayout(getContext());
            linearLayout3.setGravity(Gravity.CENTER_VERTICAL);
            TextView textView = new TextView(getContext());
            textView.setText(textView.getContext().getString(R.string.form_secret_saved_mask));
            ToneStyles.applyTextStyle(textView, TextStyle.LARGE);
            textView.setTextColor(getContext().getColor(R.color.setting_title));
            textView.setTag(buildTag("saved"));
            linearLayout3.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            String string4 = getContext().getString(R.string.form_secret_replace_action);
            string4.getClass();
            String buildTag = buildTag("replace");
            linearLayout3.addView(createButton(string4, buildTag, new SecretActionListener(state, this, (byte) 0)));
            if (state.clearable) {
                String string5 = getContext().getString(R.string.form_secret_clear);
                string5.getClass();
                linearLayout3.addView(createButton(string5, buildTag("clear"), new SecretActionListener(state, this, (byte) 1)));
            }
            addView(linearLayout3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(48)));
            return;
        }
        // Any ordinal other than 0, 1 or 2 goes to Assertions.unreachable and adds no views.
        if (ordinal != 2) {
            Assertions.unreachable();
            return;
        }
        LinearLayout linearLayout4 = new LinearLayout(getContext());
        linearLayout4.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView2 = new TextView(getContext());
        textView2.setText(textView2.getContext().getString(R.string.form_secret_will_clear_short));
        ToneStyles.applyTextStyle(textView2, TextStyle.LARGE);
        textView2.setTextColor(getContext().getColor(R.color.setting_message));
        textView2.setTag(buildTag("will-clear"));
        linearLayout4.addView(textView2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        String string6 = getContext().getString(R.string.form_secret_undo);
        string6.getClass();
        linearLayout4.addView(createButton(string6, buildTag("undo"), new SecretActionListener(state, this, (byte) 2)));
        addView(linearLayout4, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(48)));
    }

    /**
     * Builds a text button at least 48dp in each direction whose clicks go through ClickDispatcher
     * with the given action; when disabled, the label takes the message colour and the view is
     * made non-clickable.
     */
    public final TextView createButton(String label, String tag, ActionTask action) {
        TextView textView = new TextView(getContext());
        textView.setText(label);
        ToneStyles.applyTextStyle(textView, TextStyle.BODY);
        textView.setTextColor(getContext().getColor(this.disabled ? R.color.setting_message : R.color.colorPrimary));
        textView.setGravity(Gravity.CENTER);
        textView.setMinHeight(DensityUtils.dp(48));
        textView.setMinWidth(DensityUtils.dp(48));
        textView.setPadding(DensityUtils.dp(12), 0, DensityUtils.dp(12), 0);
        textView.setTag(tag);
        textView.setClickable(!this.disabled);
        textView.setOnClickListener(new ClickDispatcher(this, action, (byte) 0));
        return textView;
    }

    /**
     * Joins the prefix, a hyphen and the given name, then appends the colon-joined tagSuffix only
     * when it is non-empty; with prefix secret and an empty tagSuffix, show becomes secret-show.
     */
    public final String buildTag(String suffix) {
        boolean isEmpty = this.tagSuffix.isEmpty();
        String separatorSuffix = "";
        if (!isEmpty) {
            separatorSuffix = StringUtils.concat(":", this.tagSuffix);
        }
        return this.tagPrefix + "-" + suffix + separatorSuffix;
    }

    /**
     * Null unless the last render built the editable layout.
     */
    public final EditText getInput() {
        return this.input;
    }
}
