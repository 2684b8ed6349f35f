/*
 * Computes a descendant view's bounds in the coordinate space of an enclosing TextInputLayout.
 * getDescendantRect starts from the descendant's own size and builds a matrix with
 * applyParentOffsets. It maps the rectangle through that matrix and rounds the result back to
 * integers. The Matrix and RectF are cached per thread, so calls on one thread reuse the same
 * objects.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputCoordinates {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void getDescendantRect(TextInputLayout textInputLayout, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix m = (Matrix) threadLocal.get();
        if (m == null) {
            m = new Matrix();
            threadLocal.set(m);
        } else {
            // A reused matrix must be reset, or transforms from the previous call would
            // accumulate.
            m.reset();
        }
        applyParentOffsets(textInputLayout, descendant, m);
        ThreadLocal threadLocal2 = rectCache;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(out);
        m.mapRect(rectF);
        // Adding 0.5 before truncating rounds positive values, so 10.6 becomes 11 and 10.4 becomes
        // 10.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void applyParentOffsets(TextInputLayout root, View child, Matrix m) {
        ViewParent parent = child.getParent();
        // Recursion climbs until it reaches the root or a parent that is not a View, so ancestor
        // offsets are composed first. Each parent's scroll is subtracted, and then the child's
        // left, top and any non-identity matrix are applied.
        if ((parent instanceof View) && parent != root) {
            View parentView = (View) parent;
            applyParentOffsets(root, parentView, m);
            m.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        m.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            m.preConcat(child.getMatrix());
        }
    }
}
