/*
 * Collects text, paint, width and layout options with plain field defaults and turns them into an
 * Android StaticLayout through StaticLayout.Builder. Callers set the public fields after
 * construction and then call build. build also rewrites end and alignment, and text when it is
 * null, so later builds start from those rewritten values. An optional MultiActionHandler whose
 * target is a TextInputLayout supplies the break strategy of its EditText.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public final TextPaint paint;
    public final int width;

    public CharSequence text;
    public int end;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public boolean hyphenationEnabled;
    public boolean includePad;
    public boolean isRtl;
    public MultiActionHandler layoutHolder;

    /**
     * end starts at the full text length, so text must be non-null here: length() is called on it
     * before build's null check.
     */
    public StaticLayoutBuilder(final CharSequence text, final TextPaint paint, final int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationEnabled = true;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }

        // Negative widths become 0 before ellipsizing and layout.
        final int n = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Only single-line layouts are ellipsized up front, and the shortened text can be shorter
        // than end, which the next step clamps. Example: an 11-character text ellipsized to 6
        // characters drops end from 11 to 6.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, n, this.ellipsize);
        }

        this.end = Math.min(charSequence.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        final StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, this.end, this.paint, n);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        // The text direction is forced to RTL or LTR from isRtl rather than detected from the
        // text.
        final StaticLayout.Builder setTextDirection = obtain.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        final TextUtils.TruncateAt ellipsize = this.ellipsize;
        if (ellipsize != null) {
            setTextDirection.setEllipsize(ellipsize);
        }

        setTextDirection.setMaxLines(this.maxLines);
        final float spacingAdd = this.spacingAdd;
        // Line spacing is set only when either value differs from the defaults of 0 added and a
        // 1.0 multiplier.
        if (spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            setTextDirection.setLineSpacing(spacingAdd, this.spacingMult);
        }

        if (this.maxLines > 1) {
            // 1 and 0 are Layout.HYPHENATION_FREQUENCY_NORMAL and NONE; single-line layouts keep
            // the builder's default.
            setTextDirection.setHyphenationFrequency(this.hyphenationEnabled ? 1 : 0);
        }

        final MultiActionHandler layoutHolder = this.layoutHolder;
        if (layoutHolder != null) {
            final TextInputLayout textInputLayout = (TextInputLayout) layoutHolder.target;
            // The target must be a TextInputLayout whose EditText is non-null, or this line
            // throws.
            setTextDirection.setBreakStrategy(textInputLayout.getEditText().getBreakStrategy());
        }

        return setTextDirection.build();
    }
}
