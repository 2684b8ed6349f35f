package unnamed;

import android.view.View;

/**
 * A tap on a quick action: kind 0 (folder) and 1 (browser) open the clip's preview target, 2
 * shares it. Kinds 3 (copy more) and 4 (plugins) have no handler in this code yet.
 */
public final class QuickActionClick implements View.OnClickListener {
    public final QuickActionDispatcher dispatcher;
    public final byte kind;

    public QuickActionClick(QuickActionDispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                dispatcher.openPreview();
                break;
            case 2:
                dispatcher.share();
                break;
            default:
                LogUtil.logWarn("Quick action " + kind + " has no handler", "QuickPanelController");
                break;
        }
    }
}
