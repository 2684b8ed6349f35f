/*
 * Contract for launching an Android Intent with an integer flags value.
 */
package unnamed;

import android.content.Intent;

public interface IntentLauncher {
    void launch(Intent intent, int flags);
}
