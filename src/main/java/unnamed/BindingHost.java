package unnamed;

/**
 * An activity of the app that shows a layout of its own (given to the constructor, or set by the
 * screen itself).
 */
public abstract class BindingHost extends ActivityHost {
    public BindingHost() {
        super();
    }

    public BindingHost(int contentLayoutId) {
        super(contentLayoutId);
    }
}
