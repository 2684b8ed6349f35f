package unnamed

import android.net.nsd.NsdServiceInfo
import android.os.Build
import app.welrizo.sdk.IpAddress
import app.welrizo.sdk.IpEndpoint
import app.welrizo.sdk.IpHost
import app.welrizo.sdk.IpService
import app.welrizo.sdk.Ipv4Address
import app.welrizo.sdk.Ipv6Address
import java.net.Inet4Address
import java.net.Inet6Address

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

    /**
     * The service [info] names as the native core sees it: its name, its TXT attributes as
     * strings and one endpoint per host address at the service's port.
     */
    @JvmStatic
    fun toIpService(info: NsdServiceInfo): IpService {
        val records = info.attributes.mapValues { (_, value) -> value?.toString(Charsets.UTF_8) ?: "" }
        val hosts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) info.hostAddresses else listOfNotNull(info.host)
        val endpoints = hosts.map { address ->
            val ip = when (address) {
                is Inet4Address -> IpAddress.V4(Ipv4Address(address.address))
                else -> IpAddress.V6(Ipv6Address(address.address))
            }
            val scopeId = (address as? Inet6Address)?.scopeId ?: 0
            IpEndpoint(IpHost.Ip(ip), info.port.toUShort(), scopeId.toUInt())
        }
        return IpService(info.serviceName, records, endpoints)
    }
}
