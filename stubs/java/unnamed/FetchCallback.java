// Stand-in for a piece of Firebase Remote Config (com.google.firebase:firebase-config, which the app
// bundled and which Maven Central here does not serve); only what the app's code calls.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;

/** Fetches the config once the installation id and token are there. No config server runs here: the fetch fails. */
public final class FetchCallback implements Continuation {
    public final ConfigFetchHandler handler;
    public final Task idTask;
    public final Task tokenTask;
    public final Date fetchTime;
    public final HashMap customHeaders;

    public FetchCallback(ConfigFetchHandler handler, Task idTask, Task tokenTask, Date fetchTime, HashMap customHeaders) {
        this.handler = handler;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }

    @Override
    public final Object then(Task task) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigException("Firebase Installations failed to get installation ID for fetch."));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigException("Firebase Installations failed to get installation auth token for fetch."));
        }
        return Tasks.forException(new FirebaseRemoteConfigException("No config server is reachable."));
    }
}
