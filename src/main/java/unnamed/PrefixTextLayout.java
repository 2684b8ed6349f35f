/*
 * Horizontal strip at the start of a TextInputLayout, holding a start icon button and a prefix
 * text view. The constructor reads styled attributes for the icon's tint, drawable, description,
 * checkability, minimum size and scale type, and for the prefix's appearance, colour and text,
 * then adds both children. updateVisibility shows the strip only while at least one child is
 * visible and then calls textInputLayout.s(). setStartIconDrawable and setStartIconVisible keep
 * icon visibility, prefix padding and strip visibility in step, and onMeasure reapplies padding
 * taken from the edit text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.welrizo.v1.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PrefixTextLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public boolean textHidden;

    public PrefixTextLayout(TextInputLayout textInputLayout, StyledAttributes tintTypedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE; updateVisibility later shows the strip only if a child is visible.
        setVisibility(8);
        setOrientation(LinearLayout.HORIZONTAL);
        // Wraps its content width, fills the parent's height, and aligns to the start of the
        // FrameLayout parent.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));

        this.startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.prefixTextView = new AppCompatTextView(getContext(), null);
        // At a large font scale the icon's end margin is removed.
        if (ThemeResources.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // startIconLongClickListener is still null here, so this block only clears the icon's
        // click and long-click listeners and applies the helper with null.
        View.OnLongClickListener old = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        TextInputIconHelper.applyLongClickState(this.startIconView, old);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        TextInputIconHelper.applyLongClickState(this.startIconView, null);
        TypedArray a = (TypedArray) tintTypedArray.typedArray;
        // Tint list and mode are read before the drawable so that setStartIconDrawable can apply
        // them.
        if (a.hasValue(70)) {
            startIconTintList = ThemeResources.getColorStateList(getContext(), tintTypedArray, 70);
        }

        if (a.hasValue(71)) {
            startIconTintMode = SettingFlow.parseTintMode(a.getInt(71, -1), null);
        }

        // Description and checkability are applied only when a drawable attribute is present;
        // checkable defaults to true.
        if (a.hasValue(67)) {
            setStartIconDrawable(tintTypedArray.getDrawable(67));
            if (a.hasValue(66)) {
                setStartIconContentDescription(a.getText(66));
            }
            startIconView.setCheckable(a.getBoolean(65, true));
        }

        // Defaults to the Material minimum touch-target size; a negative value fails through
        // WindowHelper.
        int newStartIconSize = a.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (newStartIconSize < 0) {
            WindowHelper.throwIllegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        // startIconMinSize starts at 0, so any positive size is applied to both minimum width and
        // height.
        if (newStartIconSize != this.startIconMinSize) {
            this.startIconMinSize = newStartIconSize;
            this.startIconView.setMinimumWidth(newStartIconSize);
            this.startIconView.setMinimumHeight(newStartIconSize);
        }

        if (a.hasValue(69)) {
            startIconScaleType = TextInputIconHelper.toScaleType(a.getInt(69, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        // Resource id 0 is used when no text appearance attribute is set.
        prefixTextView.setTextAppearance(a.getResourceId(61, 0));
        if (a.hasValue(62)) {
            prefixTextView.setTextColor(tintTypedArray.getColorStateList(62));
        }
        CharSequence text = a.getText(60);
        // Empty text is stored as null so updateVisibility hides the prefix, although the view
        // still receives the raw text.
        prefixText = !TextUtils.isEmpty(text) ? text : null;
        prefixTextView.setText(text);
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
        startIconView.setOnFocusableChangedListener(new MultiActionHandler(this, (byte) 24));
    }

    /**
     * Start padding, plus the icon's measured width and end margin when it is visible, plus the
     * prefix's start padding. For example, 8 + (48 + 4) + 0 = 60. It relies on measured width, so
     * it is meaningful only after a measure pass.
     */
    public final int getPrefixWidth() {
        int width = 0;
        if (startIconView.getVisibility() == View.VISIBLE) {
            width += startIconView.getMeasuredWidth()
                    + ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
        }
        return getPaddingStart() + width + prefixTextView.getPaddingStart();
    }

    public final void setStartIconContentDescription(CharSequence newStartIconContentDescription) {

        // Compares references, not contents, so a new CharSequence with equal text is still
        // reapplied. The tooltip is kept in step with the description.
        if (startIconView.getContentDescription() != newStartIconContentDescription) {
            startIconView.setContentDescription(newStartIconContentDescription);
            TextInputIconHelper.setTooltip(startIconView, newStartIconContentDescription);
        }
    }

    /**
     * A non-null drawable gets the tint, becomes visible, and then gets a stateful tint. A null
     * drawable hides the icon and clears its listeners and description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            TextInputIconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            TextInputIconHelper.applyStatefulTint(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener old = this.startIconLongClickListener;
            startIconView.setOnClickListener(null);
            TextInputIconHelper.applyLongClickState(startIconView, old);
            this.startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            TextInputIconHelper.applyLongClickState(startIconView, null);
            setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {

        // Acts only when the visibility actually changes. Hiding a focused icon first moves focus
        // to the edit text, so focus is not left on a view about to become GONE.
        if (startIconView.getVisibility() == View.VISIBLE != visible) {
            if (!visible && startIconView.hasFocus()) {
                View view = textInputLayout.getEditText();
                if (view != null) {
                    view.requestFocus();
                }
            }
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early when the layout has no edit text.
     */
    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.i0;
        if (editText == null) return;
        // With the icon visible the prefix needs no start padding; otherwise it copies the edit
        // text's start padding so the prefix lines up with the input text.
        int startPadding = startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();

        // Top and bottom padding match the edit text's compound padding so the prefix lines up
        // vertically with the typed text.
        int paddingTop = editText.getCompoundPaddingTop();
        int textToPrefixPadding = getContext().getResources()
                .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);

        int paddingBottom = editText.getCompoundPaddingBottom();
        prefixTextView.setPaddingRelative(startPadding, paddingTop, textToPrefixPadding, paddingBottom);
    }

    public final void updateVisibility() {
        // The prefix shows only when prefixText is non-null and textHidden is false.
        int prefixVisibility = (prefixText == null || textHidden) ? View.GONE : View.VISIBLE;

        boolean isAnyVisible = (startIconView.getVisibility() == View.VISIBLE) || (prefixVisibility == View.VISIBLE);
        setVisibility(isAnyVisible ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixVisibility);
        textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after every measure so the prefix padding follows the edit text's current compound
        // padding.
        updatePrefixPadding();
    }

}
