package unnamed;

/**
 * Kinds of TaggedCallback that no code constructs, kept line for line from the first commit. Not
 * compiled (listed in /work/tools/uncalled.txt).
 */
final class TaggedCallbackUncalledKinds {

    // Kind 23 of onMenuItemClick
    boolean kind23(Object obj, Object obj2) {
        switch (23) {
            case 23:
                PluginRunPanel pluginRunPanel = (PluginRunPanel) obj2;
                List list = (List) obj;
                int i = PluginRunPanel.spanCount;
                // The menu item id is used directly as the list index. Items must be numbered
                // 0..n-1 in list order.
                ClipAction clipAction = (ClipAction) list.get(menuItem.getItemId());
                ClipState clipState = pluginRunPanel.clipState;
                // The action runs with a null clip unless the current state is a FilterClipState.
                FilterClipState filterClipState = clipState instanceof FilterClipState ? (FilterClipState) clipState : null;
                pluginRunPanel.runAction(clipAction, filterClipState != null ? filterClipState.clip : clip);
                return true;
        }
        return false;
    }
}
