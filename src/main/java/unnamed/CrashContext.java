package unnamed;

/** What the send-at-crash step reads: the crash log's controller. */
public final class CrashContext {
    public final CrashController controller;

    public CrashContext(CrashController controller) {
        this.controller = controller;
    }
}
