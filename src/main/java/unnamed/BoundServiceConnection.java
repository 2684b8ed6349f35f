/*
 * Abstract base that joins GoogleClientApi with Android ServiceConnection callbacks and declares
 * no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection extends GoogleClientApi implements ServiceConnection {
}
