package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use; they read
 * its views through {@link #getBinding9()}.
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> {
    public BaseBindingActivity() {
        super();
    }

    public final SettingListBinding getBinding9() {
        return getBinding();
    }
}
