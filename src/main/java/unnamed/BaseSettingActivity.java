package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use.
 */
public abstract class BaseSettingActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> {
    public BaseSettingActivity() {
        super();
    }
}
