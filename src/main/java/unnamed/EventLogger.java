/*
 * Declares one method taking two strings, a Bundle and a long.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String str, String str2, Bundle bundle, long j);
}
