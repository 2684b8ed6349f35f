package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends b66 {
    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }

    /**
     * Each call wraps a fresh, empty ArrayMap, so no two results share one.
     */
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap<>());
    }
}
