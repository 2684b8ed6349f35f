package unnamed;

import java.io.Serializable;

import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;

/**
 * The lazily made values of the window settings screen: type 0 the feature the screen was opened
 * for (its "extra_feature_type", the quick input window when none was given), type 1 the scaled
 * container the preview is drawn in.
 */
public final class LazyInitializer implements Action {
    public final QuickInputWindowSettingActivity activity;
    public final byte type;

    public LazyInitializer(QuickInputWindowSettingActivity activity, byte type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (this.type == 0) {
            Serializable extra = this.activity.getIntent().getSerializableExtra("extra_feature_type");
            return extra instanceof DisplayMode ? (DisplayMode) extra : DisplayMode.QUICK_INPUT_WINDOW;
        }
        return new ScaledFrameLayout(this.activity);
    }
}
