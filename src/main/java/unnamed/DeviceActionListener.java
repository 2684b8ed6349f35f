/*
 * Dialog click listener that closes the dialog and then moves pairing forward for the stored
 * device and debug flag. Id 0 sends this to a devices activity's pairing dialog; any other id
 * sends it to an onboarding fragment's PIN entry.
 */
package unnamed;

import android.content.DialogInterface;

import app.welrizo.sdk.IpService;
import app.welrizo.v1.ui.settings.DevicesActivity;

public final class DeviceActionListener implements DialogInterface.OnClickListener {
    public final byte id;
    public final Object owner;
    public final IpService device;
    public final boolean isDebug;

    public DeviceActionListener(Object owner, IpService device, boolean isDebug, byte id) {
        this.id = id;
        this.owner = owner;
        this.device = device;
        this.isDebug = isDebug;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // owner must match the id: 0 needs a DevicesActivity and any other value a
        // PairingOnboardingFragment, or the cast throws.
        switch (this.id) {
            case 0:
                DevicesActivity devicesActivity = (DevicesActivity) this.owner;
                SeekableDataInput[] deviceTagArr = DevicesActivity.VIEW_BINDING_PROPERTIES;
                dialogInterface.dismiss();
                devicesActivity.showPairingDialog(this.device, this.isDebug);
                return;
            default:
                PairingOnboardingFragment pairingOnboardingFragment = (PairingOnboardingFragment) this.owner;
                SetupSupport setupSupport = PairingOnboardingFragment.setupSupport;
                dialogInterface.dismiss();
                pairingOnboardingFragment.showEnterPin(this.device, this.isDebug);
                return;
        }
    }
}
