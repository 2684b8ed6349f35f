package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use.
 */
public abstract class BaseModelActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> {
    public BaseModelActivity() {
        super();
    }
}
