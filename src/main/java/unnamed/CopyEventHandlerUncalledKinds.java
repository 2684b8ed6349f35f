package unnamed;

import android.content.Context;

/**
 * The last line of CopyEventHandler's constructor, moved here unchanged. CopyEventHandler is
 * built by ServiceComponentProvider, but the line starts ClipboardSourceCheck, another version's
 * source-settings body (pruned: its SourceEvent, SourceItem and ShowItemType exist nowhere). Kept out of the build
 * (listed in build/excluded-sources.txt).
 */
final class CopyEventHandlerUncalledKinds {
    final ContextScope scope;

    CopyEventHandlerUncalledKinds(ContextScope scope) {
        this.scope = scope;
    }

    void launchSourceCheck(Context context) {
        CoroutineLauncher.launch(this.scope, null, null, new ClipboardSourceCheck(context, this, null), 3);
    }
}
