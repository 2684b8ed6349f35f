/*
 * Callback contract with two notifications, one when a service is found and one when it is lost.
 */
package app.welrizo.sdk;

public interface ServiceBrowserObserver {
    Companion Companion = ServiceBrowserObserver.Companion.$$INSTANCE;

    // Companion object
    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    // Method declarations
    public void onServiceFound(IpService service);

    public void onServiceLost(IpService service);
}
