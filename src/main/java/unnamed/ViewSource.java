/*
 * Abstract source that finds views by id and reports an enabled state.
 */
package unnamed;

import android.view.View;

public abstract class ViewSource {
    public abstract View findViewById(int id);

    public abstract boolean isEnabled();
}
