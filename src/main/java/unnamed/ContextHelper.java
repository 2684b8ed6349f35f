package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Context helpers of the quick input and preview windows. */
public abstract class ContextHelper {
    /** The application context, or [context] itself when it has none. */
    public static Context requireAppContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /**
     * Runs [onChanged] on the main thread whenever the look of the app may have changed: the
     * configuration (night mode, font scale, density) or the appearance chosen in the settings
     * (app_ui_preferences). Changes that come together run it once. Closing the returned registry
     * stops it.
     */
    public static CallbackRegistry createCallbackRegistry(Context context, Action onChanged) {
        Context app = requireAppContext(context);
        BooleanHolder closed = new BooleanHolder();
        Handler handler = new Handler(Looper.getMainLooper());
        DeferredTask task = new DeferredTask(closed, onChanged);
        ComponentListener componentListener = new ComponentListener(handler, task);
        app.registerComponentCallbacks(componentListener);
        SharedPreferences preferences = app.getSharedPreferences("app_ui_preferences", Context.MODE_PRIVATE);
        PreferenceListener preferenceListener = new PreferenceListener(handler, task);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        return new CallbackRegistry(closed, handler, task, app, componentListener, preferences, preferenceListener);
    }

    /** Posts the task once per burst of changes. */
    static void repost(Handler handler, Runnable task) {
        handler.removeCallbacks(task);
        handler.post(task);
    }
}
