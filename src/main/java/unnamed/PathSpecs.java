package unnamed;

import androidx.camera.core.impl.Identifier;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class PathSpecs {
    public static final CameraIdentifier newPathSpec(String className, String methodName, Identifier compatId) {
        className.getClass();
        ArrayList list = CollectionsKt.arrayListOf(new String[]{className});
        if (methodName != null) {
            list.add(methodName);
        }
        return new CameraIdentifier(list, compatId);
    }

    public static final CameraIdentifier newPathSpecFrom(PathNode clazz, PathNode method) {
        String methodName = method != null ? method.segment.getName() : null;
        Identifier compatId = clazz.descriptor.compatId;
        String className = clazz.segment.getName();
        className.getClass();
        return newPathSpec(className, methodName, compatId);
    }
}
