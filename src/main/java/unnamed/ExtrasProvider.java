/*
 * Exposes a request code and an arguments Bundle from the implementing object.
 */
package unnamed;

import android.os.Bundle;

public interface ExtrasProvider {
    int getRequestCode();

    Bundle getArguments();
}
