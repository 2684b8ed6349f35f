package unnamed

import android.app.Application
import app.welrizo.sdk.Device
import app.welrizo.sdk.IpServiceHistoryManager
import app.welrizo.sdk.PeerId
import app.welrizo.sdk.ServiceBrowserObserver

/**
 * The app's browser of one DNS-SD service type on the local network (android.net.nsd through
 * [nsdHelper]). Found services go to [historyManager] and [browserObserver]; the local service
 * ([localServiceName]) is skipped. With [removeOfflineServices], lost services also leave the
 * history. Failures are reported to [errorCallback].
 */
class ClipboardItem(
    application: Application,
    serviceType: String,
    uuid: String,
    localDevice: Device,
    @JvmField val localServiceName: String,
    @JvmField val removeOfflineServices: Boolean,
) {
    @JvmField
    val nsdHelper = NsdHelper(application, serviceType, localServiceName)

    @JvmField
    val historyManager = IpServiceHistoryManager(PeerId(uuid, localDevice))

    @JvmField
    var browserObserver: ServiceBrowserObserver? = null

    @JvmField
    var errorCallback: ActionDispatcher? = null

    init {
        // The helper reports found and lost services and failures back to this browser.
        nsdHelper.observerHolder = this
    }

    /** Starts discovery; a running discovery is left as it is. */
    fun start() = nsdHelper.startDiscovery()

    /** Stops discovery without waiting for the platform's acknowledgement. */
    fun stop() {
        nsdHelper.stopDiscovery()
    }
}
