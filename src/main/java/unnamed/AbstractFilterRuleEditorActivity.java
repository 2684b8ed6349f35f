package unnamed;

/**
 * The settings list base ({@link BaseSettingsActivity}) under the name some screens use.
 */
public abstract class AbstractFilterRuleEditorActivity<VM extends BaseViewModel> extends BaseSettingsActivity<VM> {
    public AbstractFilterRuleEditorActivity() {
        super();
    }
}
