package unnamed;

import android.content.Context;

import app.welrizo.v1.App;

public final class PluginSupport {
    private PluginSupport() {
    }

    /** Whether the app's plugin runtime is ready, so plugin actions can be offered. */
    public static boolean isAvailable(Context context) {
        App app = (App) context.getApplicationContext();
        return app.pluginHost.getStateFlow().getValue() instanceof PluginRuntimeState.Ready;
    }
}
