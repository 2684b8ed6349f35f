package unnamed;

import android.content.Context;
import android.content.Intent;

import app.welrizo.sdk.ClipHistoryItem;

/** Runs the quick panel's quick actions for one clip (see QuickActionClick for the kinds). */
public final class QuickActionDispatcher {
    public final QuickPanelController controller;
    public final Context context;
    public final ClipHistoryItem item;

    public QuickActionDispatcher(QuickPanelController controller, Context context, ClipHistoryItem item) {
        this.controller = controller;
        this.context = context;
        this.item = item;
    }

    /** Opens the clip's URL in the browser, or its single file in its folder. */
    public void openPreview() {
        controller.actionHandler.showPreview(context, item);
    }

    /** Shares the text the card shows, then closes the panel. */
    public void share() {
        CharSequence text = controller.views.titleView.getText();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text == null ? "" : text.toString());
        Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        controller.actionHandler.dismissListener.invoke();
    }
}
