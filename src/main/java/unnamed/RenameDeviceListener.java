/*
 * Click handler for the rename-device dialog. It reads the entered name, then starts a
 * DevicePairingCoroutine in the activity's lifecycle scope on the IO dispatcher. The coroutine
 * receives the checked flag, the IP field, the IP service, the dialog and the activity. The dialog
 * is dismissed at once without waiting for the coroutine.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;
import android.widget.EditText;

import app.welrizo.sdk.IpService;
import app.welrizo.v1.ui.settings.DevicesActivity;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RenameDeviceListener implements DialogInterface.OnClickListener {
    public final EditText nameInput;
    public final DevicesActivity activity;
    public final boolean checked;
    public final EditText ipInput;
    public final IpService ipService;

    public RenameDeviceListener(EditText nameInput, DevicesActivity activity, boolean checked, EditText ipInput, IpService ipService) {
        this.nameInput = nameInput;
        this.activity = activity;
        this.checked = checked;
        this.ipInput = ipInput;
        this.ipService = ipService;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SeekableDataInput[] properties = DevicesActivity.VIEW_BINDING_PROPERTIES;
        // Read on the click thread before launching, so the coroutine gets the text as it was at
        // click time.
        String deviceName = this.nameInput.getText().toString();
        // The lifecycle scope cancels the coroutine when the activity is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DevicePairingCoroutine(checked, ipInput, deviceName, ipService, dialog, activity, null), 2);

        dialog.dismiss();
    }
}
