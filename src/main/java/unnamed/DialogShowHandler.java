/*
 * Sets up a dialog's button handling once the dialog is shown, because AlertDialog hands out its
 * buttons only after the dialog has been created. The kind byte picks the case: kind 0 treats view
 * as the auth activity and data as a string, then hooks the neutral button; any other kind treats
 * view as an edit text and data as the rule activity, then hooks the positive button.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;

public final class DialogShowHandler implements DialogInterface.OnShowListener {
    /**
     * 0 selects the neutral-button case; every other value, not only 1, selects the
     * positive-button case.
     */
    public final byte kind;
    public final AlertDialog dialog;
    /**
     * Its real type depends on kind, and a wrong pairing only fails with a ClassCastException when
     * the dialog shows.
     */
    public final KeyEvent.Callback view;
    public final Object data;

    public DialogShowHandler(AlertDialog dialog, KeyEvent.Callback view, Object data, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        byte b = this.kind;
        Object data = this.data;
        KeyEvent.Callback callback = this.view;
        AlertDialog materialAlertDialog = this.dialog;
        switch (b) {
            case 0:
                ShizukuAuthActivity shizukuAuthActivity = (ShizukuAuthActivity) callback;
                String str = (String) data;
                ShizukuAuthNavigator shizukuAuthNavigator = ShizukuAuthActivity.activityListLock;
                Button button = materialAlertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new ClickDispatcher(shizukuAuthActivity, str, (byte) 3));
                return;
            default:
                EditText editText = (EditText) callback;
                SmsFilterAddRuleActivity smsFilterAddRuleActivity = (SmsFilterAddRuleActivity) data;
                int i = SmsFilterAddRuleActivity.STABLE;
                // A listener set directly on the button replaces the default one, so the dialog is
                // not dismissed automatically on click.
                Button button2 = materialAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button2.setOnClickListener(new ClickDispatcher3(editText, smsFilterAddRuleActivity, materialAlertDialog));
                return;
        }
    }
}
