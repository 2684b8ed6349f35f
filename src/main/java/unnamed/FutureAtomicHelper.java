package unnamed;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;

public abstract class FutureAtomicHelper {
    /** Whether the app's accessibility service is enabled, following the system setting. */
    public static final Flow createDataStore(Context context) {
        return AccessibilitySettingFlow.create(context);
    }
}
