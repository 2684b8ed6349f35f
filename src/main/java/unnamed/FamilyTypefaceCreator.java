/*
 * Builds a Typeface from one font family by calling Typeface.createFromFamiliesWithDefault through
 * reflection. The method handle comes from the overridden lookup method, and each call passes a
 * one-element family array with a sans-serif fallback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceCreator extends TypefaceCompatApi26Impl {
    @Override // androidx.core.graphics.TypefaceCompatApi26Impl
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            // The array's component type is mFontFamily, so its class matches the parameter type
            // used in the lookup below.
            Object objNewInstance = Array.newInstance(this.mFontFamily, 1);
            Array.set(objNewInstance, 0, obj);
            return (Typeface) this.mCreateFromFamiliesWithDefault.invoke(null, objNewInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures go to Failures.propagate; null comes back only if that call
            // returns.
            Failures.propagate(e);
            return null;
        }
    }

    @Override // androidx.core.graphics.TypefaceCompatApi26Impl
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // setAccessible lets invoke succeed even if the declared method is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
