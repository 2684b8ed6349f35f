// Stand-in for a piece of Firebase Remote Config (com.google.firebase:firebase-config, which the app
// bundled and which Maven Central here does not serve); only what the app's code calls.
package unnamed;

import com.google.android.gms.tasks.Task;

/** Where a fetch gets the app installation's id and auth token from. */
public interface ConfigSource {
    Task primaryTask();

    Task secondaryTask();
}
