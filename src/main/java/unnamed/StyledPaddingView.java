/*
 * A StyledView that holds four padding values and an insets-applied flag; the constructor only
 * forwards its arguments, leaving the fields at 0 and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledPaddingView extends StyledView {
    public int bottomPadding;
    public boolean insetsApplied;
    public int leftPadding;
    public int rightPadding;
    public int topPadding;

    public StyledPaddingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
