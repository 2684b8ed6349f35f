package unnamed;

/**
 * Base of the screens that show a view binding of their own: the binding sets the content when the
 * screen first reads it.
 */
public abstract class BaseStateActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> {
    public BaseStateActivity() {
        super(0);
    }
}
