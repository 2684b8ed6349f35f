package unnamed;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of an injected activity, built on the application's component
 * ({@link #appComponent}, null where the application has none), from which the activities take
 * what they inject.
 */
public final class ActivityComponentImpl implements GeneratedComponent,
        ActivityLogActivityInjector,
        ActivityLogDetailActivityInjector,
        AiProviderActivityInjector,
        AiServiceActivityInjector,
        AiSetupActivityInjector,
        AiTiersActivityInjector,
        ClipDetailActivityInjector,
        KeyedEntryActivityInjector,
        LocalNetworkPermissionActivityInjector,
        OcrServiceActivityInjector,
        PluginDataActivityInjector,
        PluginDetailActivityInjector,
        PluginOptionsActivityInjector,
        PluginReportActivityInjector,
        PluginSettingsActivityInjector,
        PluginsActivityInjector,
        ProActivityInjector,
        ProDebugActivityInjector,
        ServicesActivityInjector {
    public final Activity activity;
    public final AppComponent appComponent;

    public ActivityComponentImpl(Activity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
}
