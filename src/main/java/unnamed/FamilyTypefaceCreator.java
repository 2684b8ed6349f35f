package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamilyTypefaceCreator extends TypefaceCompatBase {
    @Override // unnamed.TypefaceCompatBase
    public final Typeface createTypeface(Object obj) {
        try {
            // The target method takes an array of families, so the single family is wrapped in a
            // one-element array.
            Object objNewInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(objNewInstance, 0, obj);
            // "sans-serif" is passed as the fallback family name. A null return follows only when
            // the failure is not thrown on.
            return (Typeface) this.createFromFamiliesMethod.invoke(null, objNewInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Failures.propagate(e);
            return null;
        }
    }

    @Override // unnamed.TypefaceCompatBase
    public final Method getCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        // The method is not public on Typeface, so it is found by name and made accessible.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
