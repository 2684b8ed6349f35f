/*
 * Wraps an Android ArrayMap as a CameraX TagBundle. create() gives each new bundle its own empty
 * map.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.camera.core.impl.TagBundle;

public final class ArrayMapWrapper extends TagBundle {
    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }

    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap<>());
    }
}
