/*
 * Looks up three hidden methods of AbsListView and AdapterView by reflection once, when the class
 * is first loaded, and makes each one accessible. REFLECTION_AVAILABLE is true only when all three
 * lookups succeed. If one throws NoSuchMethodException, the stack trace is printed, the flag
 * becomes false, and that method and every later one stay null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean REFLECTION_AVAILABLE;
    
    static {
        // Hidden list view methods; any lookup that fails leaves its method null.
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        boolean available;
        // The lookups run in a fixed order: positionSelector, then setSelectedPositionInt, then
        // setNextSelectedPositionInt. A failure on the first therefore leaves all three null, even
        // if the later methods exist.
        try {
            Class[] types1 = new Class[1];
            // Parameter types must match the declared signature exactly (int, View, boolean,
            // float, float), or getDeclaredMethod throws.
            Class[] types2 = new Class[5];
            types2[0] = int.class;
            types2[1] = View.class;
            types2[2] = boolean.class;
            types2[3] = float.class;
            types2[4] = float.class;
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector",
                types2);
            positionSelector.setAccessible(true);

            Class[] types3 = new Class[1];
            types3[0] = int.class;
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt",
                    types3);
            setSelectedPositionInt.setAccessible(true);

            types1[0] = int.class;
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt",
                    types1);
            setNextSelectedPositionInt.setAccessible(true);

            available = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            available = false;
        }

        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        REFLECTION_AVAILABLE = available;
    }
}
