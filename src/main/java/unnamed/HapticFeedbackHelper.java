/*
 * Decides once, at construction, whether a vendor linear-motor check reports support. Events are
 * then forwarded to HAPTIC_TYPES only when the device brand matches and that check succeeded.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

public final class HapticFeedbackHelper implements ItemCallback {
    public static final DeviceIdSet HAPTIC_TYPES;
    public static final HapticFeedbackHelper INSTANCE;
    public final boolean isLinearMotorSupported;

    static {
        HAPTIC_TYPES = new DeviceIdSet(268435458, 268435457, 268435464, 268435459);
        INSTANCE = new HapticFeedbackHelper();
    }

    public HapticFeedbackHelper() {
        boolean flag2;
        try {
            // Loads a vendor class and calls its static no-argument method by reflection. Any
            // failure, such as the class being absent, is printed and counts as unsupported. A
            // null result also ends up in the catch through getClass().
            Class<?> cls = Class.forName("miui.util.HapticFeedbackUtil");
            Method method = cls.getDeclaredMethod("isSupportLinearMotorVibrate");
            final Object obj = method.invoke(cls);
            obj.getClass();
            flag2 = (Boolean) obj;
        } catch (Exception e) {
            e.printStackTrace();
            flag2 = false;
        }
        this.isLinearMotorSupported = flag2;
    }

    @Override
    public final void perform(View view, HapticEvent hapticEvent) {
        view.getClass();
        // isSupported ignores the event itself, so every event gets the same answer.
        if (isSupported(hapticEvent)) {
            HAPTIC_TYPES.perform(view, hapticEvent);
        }
    }

    @Override
    public final boolean isSupported(HapticEvent hapticEvent) {
        DeviceBrand.Companion.getClass();
        // The brand is checked on every call, while the reflection result is cached at
        // construction.
        if (SetupSupport.currentBrand() == DeviceBrand.XIAOMI) {
            return isLinearMotorSupported;
        }
        return false;
    }
}
