package unnamed;

import android.view.View;

/** The parent's bounds (start, end) and each child's, for checking which children are visible. */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    /** The parent's start, inside its padding. */
    default int getSpanCount() {
        return getParentStart();
    }

    /** The parent's end, inside its padding. */
    default int getOffset() {
        return getParentEnd();
    }

    default int getLeftOffset(View view) {
        return getChildStart(view);
    }

    default int getRightOffset(View view) {
        return getChildEnd(view);
    }

    // The same bounds under the names RecyclerView's ViewBoundsCheck.Callback gives them; an
    // implementation writes one name of each pair.
    default int getParentStart() {
        return getSpanCount();
    }

    default int getParentEnd() {
        return getOffset();
    }

    default int getChildStart(View view) {
        return getLeftOffset(view);
    }

    default int getChildEnd(View view) {
        return getRightOffset(view);
    }
}
