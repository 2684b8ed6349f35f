package unnamed;

/**
 * Base of the screens that show a view binding of their own: the binding sets the content when the
 * screen first reads it.
 */
public abstract class ListBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> {
    public ListBaseActivity() {
        super(0);
    }
}
