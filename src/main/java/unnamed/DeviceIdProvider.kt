package unnamed

import android.net.nsd.NsdServiceInfo
import app.welrizo.sdk.IpService

/** Conversions between the native core's services and Android's network service discovery. */
object DeviceIdProvider {
    /**
     * The NSD registration of [service] as [type]: its name, the port of its first endpoint and
     * its records as TXT attributes; null when the service has no endpoint to advertise.
     */
    @JvmStatic
    fun toServiceInfo(service: IpService, type: String): NsdServiceInfo? {
        val endpoint = service.endpoints.firstOrNull() ?: return null
        val info = NsdServiceInfo()
        info.serviceName = service.name
        info.serviceType = type
        info.port = endpoint.port.toInt()
        for ((key, value) in service.records) {
            info.setAttribute(key, value)
        }
        return info
    }
}
