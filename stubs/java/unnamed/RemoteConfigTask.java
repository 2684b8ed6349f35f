// Stand-in task of the bundled Crashlytics core (not served on Maven here): kind 0 sets the
// device id as the crash reports' user id, kind 1 stores it as the device_id custom key.
package unnamed;

public final class RemoteConfigTask implements Runnable {
    public final CrashReporter reporter;
    public final String deviceId;
    public final byte kind;

    public RemoteConfigTask(CrashReporter reporter, String deviceId, byte kind) {
        this.reporter = reporter;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            reporter.setUserId(deviceId);
        } else {
            reporter.setCustomKey("device_id", deviceId);
        }
    }
}
