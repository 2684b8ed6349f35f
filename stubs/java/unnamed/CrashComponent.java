// Stand-in for the bundled Firebase Crashlytics entry (not served on Maven here): it holds the
// in-memory crash reporter.
package unnamed;

public final class CrashComponent {
    public final CrashReporter core;

    public CrashComponent(CrashReporter core) {
        this.core = core;
    }
}
