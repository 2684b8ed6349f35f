/*
 * Handles three kinds of events for a DeviceSettingActivity, selected by the type byte. Type 0
 * finishes the activity on a view click. Type 1 shows a confirmation dialog for deleting the
 * device. Any other type pushes a new settings list into the activity's adapter.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceSettingsHandler implements Function1 {
    public final DeviceSettingActivity activity;

    public final byte type;

    public DeviceSettingsHandler(DeviceSettingActivity activity, byte b) {
        this.type = b;
        this.activity = activity;
    }

    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        DeviceSettingActivity deviceSettingActivity = this.activity;
        switch (b) {
            case 0:
                // The view argument is only null-checked and otherwise unused, so any clickable
                // view can use this handler.
                CameraUtils companion = DeviceSettingActivity.Companion;
                ((View) obj).getClass();
                deviceSettingActivity.finish();
                return unit;
            case 1:
                CameraUtils companion2 = DeviceSettingActivity.Companion;
                ((View) obj).getClass();
                AlertDialogBuilder builder = new AlertDialogBuilder(deviceSettingActivity);
                builder.setTitle(R.string.prompt);
                builder.setMessage(R.string.delete_device_message);
                ((AlertDialogParams) builder.params).cancelable = false;
                // The dialog is marked not cancelable before its buttons are set. Only the
                // positive DialogClickDispatcher (type 4) receives the activity; the negative
                // listener (type 5) gets no reference to it.
                builder.setPositiveButton(R.string.delete, new DialogClickDispatcher(deviceSettingActivity, (byte) 4));
                builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 5));
                builder.show();
                return unit;
            default:
                List settings = (List) obj;
                SettingsAdapter adapterHelper = deviceSettingActivity.mAdapter;
                // A null mAdapter is reported through throwUninitialized with the field name.
                // Otherwise the list goes to setItems as received.
                if (adapterHelper != null) {
                    adapterHelper.setItems(settings);
                    return unit;
                }
                ViewDragCallback.throwUninitialized("mAdapter");
                throw null;
        }
    }
}
