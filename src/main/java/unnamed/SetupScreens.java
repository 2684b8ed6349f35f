package unnamed;

import android.content.Context;
import android.content.Intent;

/** The settings screens where a plugin's missing setup is done. */
public final class SetupScreens {
    private SetupScreens() {
    }

    /** Opens the screen for the setup that state names, from any context (a new task). */
    public static Intent buildIntent(Context context, SetupState state) {
        String screen;
        if (state == OcrSetup.INSTANCE) {
            screen = "app.welrizo.v1.ui.settings.OcrServiceActivity";
        } else if (state == AiSetup.INSTANCE) {
            screen = "app.welrizo.v1.ui.settings.AiServiceActivity";
        } else {
            throw new IllegalArgumentException("No settings screen for " + state);
        }
        return new Intent().setClassName(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
