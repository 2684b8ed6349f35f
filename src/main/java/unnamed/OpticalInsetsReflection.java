/*
 * Looks up, once per class load, Drawable.getOpticalInsets and the left, top, right and bottom
 * public fields of android.graphics.Insets through reflection. The results are published in static
 * fields together with an available flag that is true only when every lookup succeeded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReflection {

    public static Method getOpticalInsetsMethod;
    public static Field left;
    public static Field top;
    public static Field right;
    public static Field bottom;
    public static boolean available;
    
    static {
        Method method = null;
        Field leftField = null;
        Field topField = null;
        Field rightField = null;
        Field bottomField = null;
        
        // Stays false if any lookup throws. Values already found in the locals are then thrown
        // away, not published.
        boolean allFieldsFound = false;
        
        try {
            Class clazz = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            leftField = clazz.getField("left");
            topField = clazz.getField("top");
            rightField = clazz.getField("right");
            bottomField = clazz.getField("bottom");
            allFieldsFound = true;
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchFieldException ignored) {
        } catch (NoSuchMethodException ignored) {
        }
        
        // All six statics are set together, so callers can test available and then use every
        // Method and Field without null checks.
        if (allFieldsFound) {
            getOpticalInsetsMethod = method;
            left = leftField;
            top = topField;
            right = rightField;
            bottom = bottomField;
            available = true;
        } else {
            getOpticalInsetsMethod = null;
            left = null;
            top = null;
            right = null;
            bottom = null;
            available = false;
        }
    }
}
