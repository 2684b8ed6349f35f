/*
 * Callback contract with five void methods, one per notification type: connectivity change, echo,
 * exchange data, a single pushed file and a batch of pushed files. NearbySyncObserverImpl forwards
 * each of these to its native counterpart.
 */
package app.welrizo.sdk;

public interface NearbySyncObserver {
    Companion companion = Companion.INSTANCE;

    void onDeviceConnectivityChanged(DeviceConnectivityStatus deviceConnectivityStatus);

    void onEcho(NearbySyncEchoNotification nearbySyncEchoNotification);

    void onExchangeData(NearbySyncExchangeDataNotification nearbySyncExchangeDataNotification);

    void onPushFile(NearbySyncFileNotification nearbySyncFileNotification);

    void onPushFiles(NearbySyncFilesNotification nearbySyncFilesNotification);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
