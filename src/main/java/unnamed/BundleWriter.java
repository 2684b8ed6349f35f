/*
 * Contract for objects that write a value of their own into a given Bundle under a key the caller
 * chooses.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter {
    void putValue(Bundle bundle, String key);
}
