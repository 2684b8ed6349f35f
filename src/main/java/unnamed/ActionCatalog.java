/*
 * Builds the menu model for a panel: one main action, a primary list and an overflow list of clip
 * actions, chosen by the panel type's ordinal. The two shared lists are built once when the class
 * loads and reused by every model that shows them. Ordinal 3 puts replace-clip ahead of the shared
 * extras, and ordinal 1 gets its own insert menu.
 */
package unnamed;

import app.welrizo.sdk.RunUsage;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ActionCatalog {
    public static final RunUsage defaultRunUsage = new RunUsage(false, false, false, EmptyList.INSTANCE);

    public static final List primaryActions = CollectionUtilsKt.listOfArray(new ClipAction[]{ClipAction.SHARE, ClipAction.OPEN_LINK});
    public static final List extraActions;

    static {
        // The extras keep this order: save as clip, chain, rerun, report. Rerun and report go
        // through locals but still land in slots 2 and 3.
        ClipAction[] clipActions = new ClipAction[4];
        ClipAction clipActionRerun = ClipAction.RERUN;
        ClipAction clipActionReport = ClipAction.REPORT;
        clipActions[0] = ClipAction.SAVE_AS_CLIP;
        clipActions[1] = ClipAction.CHAIN;
        clipActions[2] = clipActionRerun;
        clipActions[3] = clipActionReport;
        extraActions = CollectionUtilsKt.listOfArray(clipActions);
    }

    public static final PluginMenuModel actionsFor(PanelType panelType) {
        PluginMenuModel pluginMenuModel;
        // This switches on the ordinal, so reordering the PanelType constants changes which menu a
        // panel gets. Ordinals 0 and 2 build the same menu.
        switch (panelType.ordinal()) {
            case 0:
                return new PluginMenuModel(ClipAction.COPY, primaryActions, extraActions);
            case 3:
                // This is a new list with replace first, so the shared extraActions list is left
                // as it was.
                ArrayList replaceActions = ListUtils.plus(CollectionsKt.listOf(ClipAction.REPLACE_CLIP), extraActions);
                return new PluginMenuModel(ClipAction.COPY, primaryActions, replaceActions);
            case 1:
                pluginMenuModel = new PluginMenuModel(ClipAction.INSERT, CollectionsKt.listOf(ClipAction.COPY), CollectionUtilsKt.listOfArray(new ClipAction[]{ClipAction.SAVE_AS_CLIP, ClipAction.SHARE, ClipAction.CHAIN, ClipAction.REPORT}));
                break;
            case 2:
                pluginMenuModel = new PluginMenuModel(ClipAction.COPY, primaryActions, extraActions);
                break;
            default:
                // Any ordinal above 3 ends here. The null return is reached only if the assertion
                // call returns normally.
                Assertions.unreachable();
                return null;
        }
        return pluginMenuModel;
    }
}
