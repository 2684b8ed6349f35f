package unnamed;

/**
 * Runs a self-test pipe writer on its own named thread, so the provider returns the read end at once.
 */
public final class ProbeEvents {
    private ProbeEvents() {
    }

    public static void report(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }
}
