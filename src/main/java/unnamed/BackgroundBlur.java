/*
 * Builds a platform background-blur drawable through hidden framework APIs reached by reflection.
 * The lookup method first asks the hidden-API bypass library for exemptions. It then resolves the
 * creation method and the drawable's setters and keeps them in the shared field on
 * PanelBackdropBlur, so later calls reuse them. The create method calls the creation method on the
 * given parent and applies a fixed blur radius and the requested corner radius. Every reflective
 * call goes through one helper that rethrows failures unchecked.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

public abstract class BackgroundBlur {
    /**
     * The parent must be the view root itself, because the creation method is declared on that
     * class; Method.invoke on any other parent type fails with IllegalArgumentException, which is
     * rethrown unchecked.
     */
    public static Drawable createBlurDrawable(ViewParent viewParent, float f) {
        Drawable drawable;
        if (viewParent == null) {
            WindowHelper.throwIllegalState("no ViewRootImpl above the card");
            return null;
        }
        BlurMethods blurMethods = lookupBlurMethods();
        Object result = invokeReflective(viewParent, blurMethods.createMethod, new Object[0]);
        if (result instanceof Drawable) {
            drawable = (Drawable) result;
        } else {
            drawable = null;
        }
        if (drawable != null) {
            // The blur radius is always 64; only the corner radius follows f.
            invokeReflective(drawable, blurMethods.blurRadiusMethod, 64);
            invokeReflective(drawable, blurMethods.cornerRadiusMethod, Float.valueOf(f));
            return drawable;
        }
        WindowHelper.throwIllegalState("unexpected blur drawable");
        return null;
    }

    /**
     * A failure inside the called method arrives wrapped in InvocationTargetException, so its
     * cause is rethrown instead and callers see the original exception; the wrapper itself is
     * thrown only when the cause is null.
     */
    public static Object invokeReflective(Object obj, Method method, Object... objArr) {
        try {
            return method.invoke(obj, Arrays.copyOf(objArr, objArr.length));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw rethrowUnchecked(cause != null ? cause : e);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static BlurMethods lookupBlurMethods() {
        try {
            // A non-null cached set means the exemption and the lookups already succeeded, so the
            // bypass request runs only until the first success.
            BlurMethods clipboardState2 = PanelBackdropBlur.sharedState;
            if (clipboardState2 == null) {
                String[] strArr = Arrays.copyOf(new String[]{"Landroid/view/ViewRootImpl;->createBackgroundBlurDrawable",
                        "Lcom/android/internal/graphics/drawable/BackgroundBlurDrawable;"}, 2);
                if (HiddenApiBypass.addHiddenApiExemptions(strArr)) {
                    Class<?> cls = Class.forName("android.view.ViewRootImpl");
                    Class<?> cls2 = Class.forName("com.android.internal.graphics.drawable.BackgroundBlurDrawable");
                    Method createMethod = cls.getDeclaredMethod("createBackgroundBlurDrawable", new Class[0]);
                    createMethod.setAccessible(true);
                    Method setBlurRadius = cls2.getMethod("setBlurRadius", Integer.TYPE);
                    Method setCornerRadius = cls2.getMethod("setCornerRadius", Float.TYPE);
                    Method setColor = cls2.getMethod("setColor", Integer.TYPE);
                    BlurMethods clipboardState22 = new BlurMethods(createMethod, setBlurRadius, setCornerRadius, setColor);
                    PanelBackdropBlur.sharedState = clipboardState22;
                    return clipboardState22;
                }
                WindowHelper.throwIllegalState("hidden API exemption refused");
                return null;
            }
            return clipboardState2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked exceptions pass through
     * without a throws clause; this never returns, and callers write throw in front only so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
