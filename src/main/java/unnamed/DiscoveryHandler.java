package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Told the port of the service a local ADB discovery found (LocalAdbGrantService.startDiscovery;
 * NsdFailureCallback hands it ServiceAvailable.port).
 */
public interface DiscoveryHandler extends Function1<Object, Object> {
}
