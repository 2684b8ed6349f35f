/*
 * Routes view transform, bounds and transition-visibility calls to helper methods, and switches
 * each one off for the rest of the process once the runtime reports it missing with
 * NoSuchMethodError. The four switches are static, so one failure disables that call for every
 * instance. On Android P, visibility is written straight into the view's mViewFlags field through
 * reflection instead, and the field is looked up once and cached in ViewCompatBase.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewTransformCompat extends ViewCompatBase {
    /**
     * Each starts true and flips to false on the first NoSuchMethodError; once false, the matching
     * method does nothing.
     */
    public static boolean transformMatrixToGlobalSupported = true;
    public static boolean transformMatrixToLocalSupported = true;
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean setViewVisibilitySupported = true;

    public ViewTransformCompat() {
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (transformMatrixToGlobalSupported) {
            try {
                ViewMatrixHelper.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                transformMatrixToGlobalSupported = false;
            }
        }
    }

    @Override
    public void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (transformMatrixToLocalSupported) {
            try {
                ViewMatrixHelper.transformMatrixToLocal(viewGroup, matrix);
            } catch (NoSuchMethodError e) {
                transformMatrixToLocalSupported = false;
            }
        }
    }

    @Override
    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (setLeftTopRightBottomSupported) {
            try {
                ViewBoundsUtil.setBounds(view, i, i2, i3, i4);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    @Override
    public void setViewVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            if (setViewVisibilitySupported) {
                try {
                    ViewTransitionHelper.setTransitionVisibility(view, i);
                } catch (NoSuchMethodError e) {
                    setViewVisibilitySupported = false;
                }
            }
        } else {
            if (!ViewCompatBase.viewFlagsFieldFetched) {
                try {
                    ViewCompatBase.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    ViewCompatBase.viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Marked fetched even when the lookup fails, so a missing field is not searched
                // for again, viewFlagsField stays null and later calls change nothing.
                ViewCompatBase.viewFlagsFieldFetched = true;
            }
            Field field = ViewCompatBase.viewFlagsField;
            if (field != null) {
                try {
                    // Example: flags 0x1004 with i = 8 (GONE) become 0x1000 | 8 = 0x1008, since
                    // -13 is ~0xC and every other bit survives; an IllegalAccessException leaves
                    // the flags unchanged.
                    int intValue = field.getInt(view);
                    // Replace the visibility bits (0xc) of mViewFlags
                    ViewCompatBase.viewFlagsField.setInt(view, (intValue & -13) | i);
                } catch (IllegalAccessException unused) {
                }
            }
        }
    }
}
