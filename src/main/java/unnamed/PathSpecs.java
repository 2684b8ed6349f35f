/*
 * Builds a CameraIdentifier from a class name, an optional method name and a compat Identifier,
 * with a path list of one or two strings.
 */
package unnamed;

import androidx.camera.core.impl.Identifier;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class PathSpecs {
    public static final CameraIdentifier newPathSpec(String className, String methodName, Identifier compatId) {
        // Fails fast with a NullPointerException when className is null.
        className.getClass();
        ArrayList list = CollectionsKt.arrayListOf(new String[]{className});
        if (methodName != null) {
            list.add(methodName);
        }
        return new CameraIdentifier(list, compatId);
    }
}
