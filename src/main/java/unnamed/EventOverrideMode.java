package unnamed;

import android.util.SparseArray;

public enum EventOverrideMode {
    NOT_SET,

    EVENT_OVERRIDE;

    static {
        // Maps wire values to constants; the map is built but never stored.
        SparseArray<EventOverrideMode> eventOverrideModeMap = new SparseArray<>();
        eventOverrideModeMap.put(0, NOT_SET);
        eventOverrideModeMap.put(5, EVENT_OVERRIDE);
    }

}
