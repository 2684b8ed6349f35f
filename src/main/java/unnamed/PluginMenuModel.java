package unnamed;

import java.util.List;

/** The action bar of a plugin run: the default action, the primary actions and the extra ones under "more". */
public final class PluginMenuModel {
    public final ClipAction defaultAction;
    public final List primaryActions;
    public final List extraActions;

    public PluginMenuModel(ClipAction defaultAction, List primaryActions, List extraActions) {
        this.defaultAction = defaultAction;
        this.primaryActions = primaryActions;
        this.extraActions = extraActions;
    }
}
