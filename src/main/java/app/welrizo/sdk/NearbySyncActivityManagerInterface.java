/*
 * Declares the operations of a nearby sync activity manager: listing devices, reading the last
 * activity, and calls that push, send, receive or pull clip bundles and file messages. Each method
 * taking a Continuation is a Kotlin suspend function seen from Java, so it returns either its
 * result or the coroutine suspension marker as a plain Object. Only pull also takes a progress
 * observer.
 */
package app.welrizo.sdk;

import app.welrizo.clipboard.ClipDevice;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NearbySyncActivityManagerInterface {

    Companion COMPANION = Companion.$$INSTANCE;

    List<ClipDevice> getDevices();

    Object pushOrSend(ClipBundle clipBundle, List<IpService> ipServiceList, boolean dedup, Continuation continuation);

    Object push(ClipBundle clipBundle, List<IpService> ipServiceList, boolean onlyNearby, Continuation continuation);

    Object receive(NearbySyncPushFileMessage msg, Continuation continuation);

    NearbySyncActivity getLastActivity();

    Object send(ClipBundle clipBundle, List<IpService> ipServiceList, Continuation continuation);

    Object pull(NearbySyncPushFilesMessage msg, NearbySyncProgressObserver progress, Continuation continuation);

    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

    }

}
