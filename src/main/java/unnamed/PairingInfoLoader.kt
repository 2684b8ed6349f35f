/*
 * Starts pairing for the given onboarding fragment, then collects the device's transferable IPv4
 * addresses as plain dotted strings and returns both as a Pair2.
 */
package unnamed

import app.welrizo.sdk.IpAddress
import app.welrizo.sdk.PairingServiceInfo
import app.welrizo.sdk.getTransferableIps
import kotlinx.coroutines.CoroutineScope
import java.net.InetAddress

class PairingInfoLoader(private val source: PairingOnboardingFragment) : suspend (CoroutineScope) -> Pair2 {

    override suspend fun invoke(scope: CoroutineScope): Pair2 {
        // Pairing is started before the addresses are read; IPv6 entries are dropped by the type
        // filter below.
        val info: PairingServiceInfo = AdvertiserCoordinator.startPairing(source)
        // InetAddress.toString() gives "host/address"; with no host name only the leading "/" is left to strip.
        val ips = getTransferableIps()
            .filterIsInstance<IpAddress.V4>()
            .map { InetAddress.getByAddress(it.addr.octets).toString().replace("/", "") }
        return Pair2(info, ips)
    }
}
