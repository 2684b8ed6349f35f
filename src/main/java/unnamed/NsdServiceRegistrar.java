/*
 * Registers an NsdManager service-info callback at most once per service identity per registry.
 * The identity is built from the name, the type without trailing dots and the network handle. A
 * token-to-callback entry is recorded in the registry under its lock before
 * registerServiceInfoCallback is called. Holders let the listener reach its own callback and
 * token, which exist only after it is built. If NsdManager throws, the entry is unregistered and
 * the error rethrown.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public abstract class NsdServiceRegistrar {
	public static void registerCallback(NsdManager nsdManager, NsdServiceInfo serviceInfo, Executor executor, NsdRegistry registry, ActionDispatcher itemLoadedHandler, DelegateFunction itemChangedHandler, PageDataLoadCallback failedHandler, StoppingCallback runnable) {
		// Each getClass call throws NullPointerException at once on a null value, before anything
		// is registered.
		executor.getClass();
		String serviceName = serviceInfo.getServiceName();
		serviceName.getClass();
		String serviceType = serviceInfo.getServiceType();
		serviceType.getClass();
		// A trailing dot is stripped, so "_http._tcp." is keyed as "_http._tcp".
		serviceType = StringUtils2.trimTrailing(serviceType, '.');
		Network network = serviceInfo.getNetwork();
		// With no network the handle is null, so such services match only by name and type.
		Long networkHandle = network != null ? Long.valueOf(network.getNetworkHandle()) : null;
		NsdServiceIdentity key = new NsdServiceIdentity(serviceName, serviceType, networkHandle);
		ObjectHolder callback0 = new ObjectHolder();
		ObjectHolder key2 = new ObjectHolder();
		NsdCallbackListener callback = new NsdCallbackListener(registry, key2, itemChangedHandler, itemLoadedHandler, failedHandler, callback0, key, runnable);
		// The listener received this holder before it existed, so it can only reach its own
		// callback once the value is set here.
		callback0.value = callback;
		ServiceToken registrationKey;
		// The check and the put share the registry lock, so two concurrent calls cannot both
		// register the same identity.
		synchronized (registry) {
			Set keys = registry.registrations.keySet();
			keys.getClass();
			// Skip registration if this service is already registered under the same registry id
			boolean alreadyRegistered = false;
			Iterator iterator = keys.iterator();
			while (iterator.hasNext()) {
				ServiceToken existing = (ServiceToken) iterator.next();
				if (existing.registryId == registry.id && existing.identity.equals(key)) {
					alreadyRegistered = true;
					break;
				}
			}
			if (alreadyRegistered) {
				registrationKey = null;
			} else {
				long id = registry.id;
				registrationKey = new ServiceToken(key, id);
				registry.registrations.put(registrationKey, callback);
			}
		}
		// A duplicate call returns here without touching NsdManager.
		if (registrationKey == null) {
			return;
		}
		// The token reaches the listener only after the registry entry exists.
		key2.value = registrationKey;
		try {
			Object registered = callback0.value;
			if (registered == null) {
				Intrinsics.throwUninitializedPropertyAccessException("callback");
				throw null;
			}
			nsdManager.registerServiceInfoCallback(serviceInfo, executor, CallbackCasts.asCallback(registered));
			return;
		} catch (Throwable e) {
			Object token = key2.value;
			if (token == null) {
				Intrinsics.throwUninitializedPropertyAccessException("token");
				throw null;
			}
			// The registry entry is rolled back before the failure propagates, so a later call can
			// retry.
			registry.unregister((ServiceToken) token);
			throw e;
		}
	}
}
