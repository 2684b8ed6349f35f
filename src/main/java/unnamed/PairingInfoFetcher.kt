/*
 * Starts pairing through AdvertiserCoordinator, then collects the transferable IPv4 addresses as
 * dotted strings and returns the pairing info and address list together.
 */
package unnamed

import app.welrizo.sdk.IpAddress
import app.welrizo.sdk.PairingServiceInfo
import app.welrizo.sdk.getTransferableIps
import app.welrizo.v1.ui.settings.DevicesActivity

import java.net.InetAddress

class PairingInfoFetcher(private val ctx: DevicesActivity) {
    suspend fun fetch(): Pair<PairingServiceInfo, List<String>> {
        // If this suspending call throws, the address lookup never runs; IPv6 addresses are
        // dropped by the filter below.
        val pairing = AdvertiserCoordinator.startPairing(ctx)
        // InetAddress.toString() yields "/a.b.c.d"; strip the slash
        val ips = getTransferableIps().filterIsInstance<IpAddress.V4>().map { ip ->
            InetAddress.getByAddress(ip.addr.octets).toString().replace("/", "")
        }
        return pairing to ips
    }
}
