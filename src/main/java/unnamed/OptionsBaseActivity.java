package unnamed;

/**
 * Base of the screens that show a view binding of their own and may animate in and out with a
 * pair of views (the content, and the background that slides).
 */
public abstract class OptionsBaseActivity<VM extends BaseViewModel> extends BaseAppActivity<VM> {
    public OptionsBaseActivity() {
        super(0);
    }

    /**
     * The content view and the sliding background of the entry and exit animation, or null.
     */
    public Pair2 getSnapshotViews() {
        return null;
    }

    @Override
    public Pair2 getTransitionPair() {
        return isTransitionEnabled() ? getSnapshotViews() : null;
    }
}
