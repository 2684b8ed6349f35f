package unnamed;

import android.view.View;

/**
 * Kind 1: the install button of the plugin approval dialog, which runs the dialog's confirm action
 * (the view model's confirmApproval).
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final PluginApprovalDialog dialog;
    public final byte kind;

    public ClickHandler2(PluginApprovalDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.stateSource.invoke();
    }
}
