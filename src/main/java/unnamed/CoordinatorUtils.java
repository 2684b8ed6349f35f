/*
 * Computes a descendant view's bounds in a CoordinatorLayout's coordinate space.
 * getMatrixToAncestor builds a matrix by recursion from the topmost ancestor below the layout down
 * to the view. getDescendantRect maps the view's local bounds through that matrix. It reuses one
 * Matrix and one RectF per thread, so repeated calls on a thread allocate nothing after the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorUtils {
    public static final ThreadLocal matrixCache;
    public static final ThreadLocal rectFCache;

    static {
        matrixCache = new ThreadLocal();
        rectFCache = new ThreadLocal();
    }

    public static void getDescendantRect(final CoordinatorLayout coordinatorLayout, final View view, final Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        final ThreadLocal matrixCache = CoordinatorUtils.matrixCache;
        Matrix matrix;
        if ((matrix = (Matrix) matrixCache.get()) == null) {
            matrix = new Matrix();
            matrixCache.set((Object)matrix);
        }
        else {
            // A cached matrix must be reset, because getMatrixToAncestor only pre-multiplies onto
            // whatever it already holds.
            matrix.reset();
        }
        getMatrixToAncestor(coordinatorLayout, view, matrix);
        final ThreadLocal rectFCache = CoordinatorUtils.rectFCache;
        RectF rectF;
        if ((rectF = (RectF)rectFCache.get()) == null) {
            rectF = new RectF();
            rectFCache.set((Object)rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Each edge is rounded by adding 0.5 and truncating, e.g. 10.4 becomes 10 and 10.5 becomes
        // 11.
        rect.set((int)(rectF.left + 0.5f), (int)(rectF.top + 0.5f), (int)(rectF.right + 0.5f), (int)(rectF.bottom + 0.5f));
    }

    public static void getMatrixToAncestor(final CoordinatorLayout coordinatorLayout, final View view, final Matrix matrix) {
        final ViewParent parent = view.getParent();
        // Recursion stops at the coordinator layout or at a parent that is not a View. Because
        // pre-multiplication is used, a point passes through the view's own matrix first, then its
        // left/top offset, then the parent's negative scroll, then the parent's chain.
        if (parent instanceof View && parent != coordinatorLayout) {
            final View parentView = (View)parent;
            getMatrixToAncestor(coordinatorLayout, parentView, matrix);
            matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
        }
        matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
