package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Handler;

/** Hears configuration changes for a CallbackRegistry and posts its task. */
public final class ComponentListener implements ComponentCallbacks2 {
    public final Handler handler;
    public final Runnable task;

    public ComponentListener(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ContextHelper.repost(this.handler, this.task);
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
