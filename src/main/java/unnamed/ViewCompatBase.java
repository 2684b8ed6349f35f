package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * Per-API-level access to a view's transition alpha, bounds, visibility and matrices. The
 * mViewFlags field is looked up once (viewFlagsFieldFetched) and shared by all instances; it stays
 * null when the lookup fails.
 */
public abstract class ViewCompatBase {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    public float getAlpha(View view) {
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix);

    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void setViewVisibility(View view, int visibility);
}
