/*
 * Callback that receives a result as two strings plus an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {

    void onResult(String str, String str2, Bundle bundle);
}
