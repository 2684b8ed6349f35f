package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;

/**
 * The done button of the PIN dialog for received encrypted content. Both inputs must be filled in
 * and match; the PIN is then handed to the callback, which completes the waiting sync request, and
 * the dialog closes. Otherwise a toast says what is wrong and the dialog stays open.
 */
public final class PinConfirmClickListener implements View.OnClickListener {
    public final EditText pinInput;
    public final EditText confirmInput;
    public final MainActivity activity;
    public final Dialog dialog;
    public final Callback2 pinCallback;

    public PinConfirmClickListener(EditText pinInput, EditText confirmInput, MainActivity activity, Dialog dialog, Callback2 pinCallback) {
        this.pinInput = pinInput;
        this.confirmInput = confirmInput;
        this.activity = activity;
        this.dialog = dialog;
        this.pinCallback = pinCallback;
    }

    @Override
    public final void onClick(View view) {
        String pin = this.pinInput.getText().toString();
        String confirm = this.confirmInput.getText().toString();
        if (pin.length() == 0 || confirm.length() == 0) {
            LogUtil.showShortToast(this.activity, this.activity.getString(R.string.encryption_pin_empty));
        } else if (!pin.equals(confirm)) {
            LogUtil.showShortToast(this.activity, this.activity.getString(R.string.encryption_pin_not_match));
        } else {
            this.pinCallback.invoke(pin);
            this.dialog.dismiss();
        }
    }
}
