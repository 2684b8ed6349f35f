package unnamed;

import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.more.MoreFragment;

/**
 * MainActivity's view model: keeps its two pages, so a recreated activity shows the same
 * fragment instances.
 */
public final class ActivityState extends BaseViewModel {
    public ClipsFragment clipsFragment;
    public MoreFragment moreFragment;
}
