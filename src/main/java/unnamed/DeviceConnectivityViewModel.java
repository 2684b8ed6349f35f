/*
 * Publishes two observable lists: each paired device with its current connectivity status, and the
 * stored IP services. launchRefresh starts a refresh on the IO dispatcher within the view-model
 * scope, so the work is tied to the view model's lifetime. The loaders post their results into the
 * mutable LiveValues, which are the same objects exposed publicly.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.DeviceConnectivityStatus;
import app.welrizo.sdk.IpService;
import app.welrizo.v1.bean.PairedDeviceConnectivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

public final class DeviceConnectivityViewModel extends BaseViewModel {
    public final LiveValue mutableDeviceConnectivity = new LiveValue();
    /**
     * Same object as the mutable field, so observers of either one see each posted list.
     */
    public final LiveValue deviceConnectivity = this.mutableDeviceConnectivity;
    public final LiveValue mutableIpServices = new LiveValue();
    public final LiveValue ipServices = this.mutableIpServices;

    public final void launchRefresh() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new DeviceConnectivityRefresh(this), 2);
    }

    public final void loadIpServices() {
        List<IpService> ipServiceList;
        try {
            ipServiceList = AppGlobals.getPairingServiceBrowser().historyManager.queryAllServices(true);
            this.mutableIpServices.postValue(ipServiceList);
        } catch (Exception mutableIpService) {
            mutableIpService.printStackTrace();
        }
    }

    public final void refreshDeviceConnectivity() {
        List<ClipDevice> devices = DeviceStatusStore.devices.getValue();

        // Presized to the device count, since one entry is added per device.
        ArrayList<PairedDeviceConnectivity> pairedDevices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));

        for (Iterator<ClipDevice> it = devices.iterator(); it.hasNext(); ) {
            ClipDevice clipDevice = it.next();
            // Each status is looked up by device id at the moment of this call.
            DeviceConnectivityStatus status = ClipFolderService.getStatus(clipDevice.getId());
            pairedDevices.add(new PairedDeviceConnectivity(clipDevice, status));
        }
        this.mutableDeviceConnectivity.postValue(pairedDevices);
    }
}
