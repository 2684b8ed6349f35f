package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Kind 0: a tap on the quick panel's divider opens the app and closes the panel. */
public final class QuickPanelClickListener implements View.OnClickListener {
    public final QuickPanelController controller;
    public final byte kind;

    public QuickPanelClickListener(QuickPanelController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        controller.actionHandler.dismissListener.invoke();
    }
}
