package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

/** Hears the appearance setting change for a CallbackRegistry and posts its task. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Handler handler;
    public final Runnable task;

    public PreferenceListener(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("appearance".equals(key)) {
            ContextHelper.repost(this.handler, this.task);
        }
    }
}
