/*
 * Extends LinearLayoutParams with six public fields that no constructor sets, so each starts at
 * false or 0. The three constructors only forward to super with a size, XML attributes or another
 * LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ActionBarLayoutParams extends LinearLayoutParams {
    public boolean isFirst;
    public int gravity;
    public int spacing;
    public boolean isHidden;
    public boolean isLast;
    public boolean isSplit;

    public ActionBarLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ActionBarLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ActionBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
