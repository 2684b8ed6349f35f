package unnamed;

import android.view.View;

/**
 * The settings list base under the name some screens use; it adds the loading hooks: a screen
 * that enables loading names the view that shows progress.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> {
    public BaseActivity() {
        super();
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    public View getProgressView() {
        return null;
    }
}
