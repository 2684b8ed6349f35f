package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the view with an id among the children of a root view, as the view bindings do. The
 * callers use several names; all of them look up through {@link #findChildViewById(View, int)}.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The first view with the id under the root's children, or null when the root is no view group
     * or none of its children holds it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) root;
        int childCount = rootGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findById(View root, int id) {
        return findChildViewById(root, id);
    }

    /**
     * The single child of the activity's content view: the root of the layout it set.
     */
    public static View findContentView(android.app.Activity activity) {
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        if (viewGroup == null) {
            throw new IllegalStateException("Activity has no content view");
        }
        int childCount = viewGroup.getChildCount();
        if (childCount == 0) {
            throw new IllegalStateException("Content view has no children. Provide root view explicitly");
        }
        if (childCount != 1) {
            throw new IllegalStateException("More than one child view found in Activity content view");
        }
        return viewGroup.getChildAt(0);
    }
}
