package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use.
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> {
    public BaseBindingActivity() {
        super();
    }
}
