/*
 * ToggleButton that keeps background tinting and compound-drawable tinting in two helper objects,
 * and routes all-caps, input filters and the emoji-compat switch through an fl helper. The
 * constructor loads both tint helpers from the XML attributes using the toggle button's default
 * style, then passes the same attributes to the fl helper. The tint setters store state in a
 * helper. The overridden drawable and state hooks reapply that state whenever the platform changes
 * the drawables or the drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public final class EmojiToggleButton extends ToggleButton {

    /**
     * This field is final but still null while the ToggleButton super constructor runs, and that
     * constructor can call the overridden hooks below, hence their null checks.
     */
    public final BackgroundTintHelper backgroundHelper;

    public final CompoundDrawablesTintHelper compoundHelper;

    /**
     * Not final and has no initializer, so a helper created lazily while the super constructor is
     * still running stays in place afterwards instead of being reset.
     */
    public fl emojiHelper;

    public EmojiToggleButton(Context context, AttributeSet attributeSet) {
        // buttonStyleToggle is the default style attribute, and the same one is passed to each
        // helper so they all read matching attributes.
        super(context, attributeSet, android.R.attr.buttonStyleToggle);
        g86.a(this, getContext());
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attributeSet, android.R.attr.buttonStyleToggle);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = new CompoundDrawablesTintHelper(this);
        this.compoundHelper = compoundDrawablesTintHelper;
        compoundDrawablesTintHelper.loadFromAttributes(attributeSet, android.R.attr.buttonStyleToggle);
        getEmojiTextViewHelper().b(attributeSet, android.R.attr.buttonStyleToggle);
    }

    /**
     * Creates the fl helper on first use and caches it in emojiHelper, so every later call returns
     * the same instance, even one made before construction finishes.
     */
    private fl getEmojiTextViewHelper() {
        fl emojiTextViewHelper = this.emojiHelper;
        if (emojiTextViewHelper != null) {
            return emojiTextViewHelper;
        }
        fl createdHelper = new fl(this);
        this.emojiHelper = createdHelper;
        return createdHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // super runs first so the platform has updated the drawable state before the helpers
        // reapply their tints on top.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applySupportCompoundDrawablesTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    /**
     * Unlike the background getters, this has no null check, so it needs construction to have
     * finished.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundHelper.getSupportCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundHelper.getSupportCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getEmojiTextViewHelper().c(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable bg) {
        // After a new background drawable the helper is told through applyBackgroundDrawable.
        // setBackgroundResource below passes the resource id to applyBackgroundResource instead.
        super.setBackgroundDrawable(bg);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applyBackgroundResource(i);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundHelper;
        // Reapplies the stored compound tint to the drawables just set. The relative variant below
        // does the same.
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applySupportCompoundDrawablesTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applySupportCompoundDrawablesTint();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        getEmojiTextViewHelper().d(z);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // The incoming filters reach the platform only after passing through a(...) on the fl
        // helper.
        super.setFilters(getEmojiTextViewHelper().a(inputFilterArr));
    }

    /**
     * The background tint setters do nothing while backgroundHelper is still null.
     */
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        // Stores the new list first and then applies it at once, so the tint shows without waiting
        // for a drawable state change. The mode setter below follows the same order.
        this.compoundHelper.setSupportCompoundDrawablesTintList(colorStateList);
        this.compoundHelper.applySupportCompoundDrawablesTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        this.compoundHelper.setSupportCompoundDrawablesTintMode(mode);
        this.compoundHelper.applySupportCompoundDrawablesTint();
    }
}
