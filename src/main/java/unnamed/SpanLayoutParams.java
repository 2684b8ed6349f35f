/*
 * Layout parameters extended with a touchHelper reference and an isFullSpan flag. Each of the four
 * constructors only forwards its arguments to BaseLayoutParams, leaving touchHelper null and
 * isFullSpan false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends BaseLayoutParams {
    public androidx.recyclerview.widget.h touchHelper;
    public boolean isFullSpan;

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public SpanLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
