/*
 * Gives callers one place to reach the Android context and shared app services.
 */
package unnamed;

import android.content.Context;

public interface AppServices {

    Context getContext();
    Scheduler getScheduler();
    ServiceLogger getPreferences();
    NetworkClient getNetworkClient();
    ProviderStore getSessionStore();
}
