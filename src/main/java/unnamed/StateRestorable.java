/*
 * Callback for a component that takes its saved state back from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorable {
    void onRestoreState(Bundle state);
}
