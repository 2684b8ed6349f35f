/*
 * Decides whether to play haptic feedback for an event, and forwards the event to SUPPORTED_MODELS
 * when allowed. Support is read once, in the constructor, from a static boolean field found by
 * reflection. isSelectable then also requires a specific device brand, and it ignores the event
 * itself.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public final class HapticFeedbackHelper2 implements ItemCallback {
    public static final DeviceIdSet SUPPORTED_MODELS;
    /**
     * False whenever the reflective lookup fails for any reason.
     */
    public final boolean hapticMotorSupported;
    
    public static final HapticFeedbackHelper2 INSTANCE = new HapticFeedbackHelper2();
    
    public HapticFeedbackHelper2() {
        boolean supported;
        try {
            Class<?> flymeFeatureClass = Class.forName("flyme.config.FlymeFeature");
            Field hapticField = flymeFeatureClass.getDeclaredField("SHELL_HAPTICFEEDBACK_MOTOR");
            // A null receiver reads the field as a static.
            supported = hapticField.getBoolean(null);
        } catch (Exception e) {
            e.printStackTrace();
            supported = false;
        }
        this.hapticMotorSupported = supported;
    }
    
    @Override
    public final void onBindView(View view, HapticEvent event) {
        // Feedback plays only when both the brand check and the reflected flag pass.
        if (this.isSelectable(event)) {
            SUPPORTED_MODELS.performHapticFeedback(view, event);
        }
    }
    
    @Override
    public final boolean isSelectable(HapticEvent event) {
        if (DeviceInfo.getBrand() == DeviceBrand.MEIZU) {
            return this.hapticMotorSupported;
        }
        return false;
    }
    
    static {
        SUPPORTED_MODELS = new DeviceIdSet(21000, 31008, 30900, 31022);
    }
}
