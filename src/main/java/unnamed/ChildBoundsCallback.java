package unnamed;

import android.view.View;

/** The parent's bounds (start, end) and each child's, for checking which children are visible. */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    /** The parent's start, inside its padding. */
    int getSpanCount();

    /** The parent's end, inside its padding. */
    int getOffset();

    int getLeftOffset(View view);

    int getRightOffset(View view);
}
