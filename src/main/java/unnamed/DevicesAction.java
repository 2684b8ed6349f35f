/*
 * Runs one of four actions for the devices settings screen, chosen by kind in execute. Kind 0
 * starts a coroutine on the activity's lifecycle scope, 1 builds and shows the pairing-device
 * dialog, 2 calls showPairingDialog(null, true), and any other value looks up SettingsEntryPoint
 * and returns its scheduler. Only that last branch returns something other than Unit. The dialog
 * branch reads pairingDeviceAdapter and writes emptyView and contextDialog on the activity, so the
 * adapter must exist before kind 1 runs.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.DevicesActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DevicesAction implements ActionTask {
    /**
     * Chooses the branch in execute; every value above 2 selects the scheduler lookup.
     */
    public final byte kind;
    public final DevicesActivity activity;

    public DevicesAction(DevicesActivity devicesActivity, byte b) {
        this.kind = b;
        this.activity = devicesActivity;
    }

    @Override
    public final Object execute() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DevicesActivity devicesActivity = this.activity;
        switch (b) {
            case 0: {
                KProperty[] kPropertyArr = DevicesActivity.$$delegatedProperties;
                KeyProcessor.launch$default(LifecycleOwnerKt.getLifecycleScope(devicesActivity), null, null,
                        new ClipDetailCoroutine(devicesActivity, devicesActivity, null, (byte) 18), 3);
                return unit;
            }
            case 1: {
                KProperty[] kPropertyArr2 = DevicesActivity.$$delegatedProperties;
                // The dialog content is inflated without a parent and handed to
                // DialogUtils.createDialog.
                final View inflate = LayoutInflater.from(devicesActivity).inflate(R.layout.dialog_select_pairing_device, null);
                inflate.getClass();
                PairingDialog dialog = DialogUtils.createDialog(devicesActivity, inflate, 0, 4);
                String cancelText = devicesActivity.getResources().getString(R.string.cancel);
                View cancelView = dialog.holder.findCachedView(R.id.tv_cancel);
                // The cancel label is set only when that view exists and is a TextView; an empty
                // string resource becomes an empty label.
                if (cancelView instanceof TextView) {
                    cancelView.setVisibility(View.VISIBLE);
                    ((TextView) cancelView).setText(TextUtils.isEmpty(cancelText) ? "" : cancelText);
                }
                ActionRunner actionRunner = new ActionRunner(devicesActivity, (byte) 0);
                ViewCache holder = dialog.holder;
                View cancelButton = holder.findCachedView(R.id.tv_cancel);
                if (cancelButton != null) {
                    // Cancel clicks go through a ViewClickListener wrapping an ActionRunner of
                    // kind 0 for this activity; there is no listener when the cancel view is
                    // absent.
                    cancelButton.setOnClickListener(new ViewClickListener(holder, actionRunner));
                }
                View findCachedView = dialog.holder.findCachedView(R.id.rv_nearby_devices);
                // The rv_nearby_devices view is passed to ErrorLogger.check and then cast to
                // RecyclerView.
                ErrorLogger.check(findCachedView);
                RecyclerView recyclerView = (RecyclerView) findCachedView;
                PairingDeviceAdapter itemListAdapter = devicesActivity.pairingDeviceAdapter;
                // Throws when the activity has not yet created its pairing adapter.
                if (itemListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPairingDeviceAdapter");
                    throw null;
                }
                recyclerView.setAdapter(itemListAdapter);
                TextView textView = (TextView) dialog.holder.findCachedView(R.id.tv_desc);
                ItemListAdapter itemListAdapter2 = devicesActivity.pairingDeviceAdapter;
                if (itemListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPairingDeviceAdapter");
                    throw null;
                }
                // An empty adapter shows the searching text, otherwise the tap-to-pair prompt;
                // this TextView is stored as the activity's emptyView.
                textView.setText(itemListAdapter2.getItems().isEmpty() ? R.string.searching : R.string.click_on_the_device_to_pair);
                devicesActivity.emptyView = textView;
                dialog.show();
                // The shown dialog is kept on the activity as contextDialog.
                devicesActivity.contextDialog = dialog;
                return unit;
            }
            case 2: {
                KProperty[] kPropertyArr3 = DevicesActivity.$$delegatedProperties;
                devicesActivity.showPairingDialog(null, true);
                return unit;
            }
            default: {
                KProperty[] kPropertyArr4 = DevicesActivity.$$delegatedProperties;
                Context applicationContext = devicesActivity.getApplicationContext();
                applicationContext.getClass();
                // Resolves the entry point from the application context and returns its scheduler
                // as the result of execute.
                return ((SettingsComponent) (SettingsEntryPoint) EntryPointLookup.get(applicationContext, SettingsEntryPoint.class)).getScheduler();
            }
        }
    }
}
