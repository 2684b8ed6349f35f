/*
 * Runs its runnable on a thread named "fonts-androidx" and first lowers that thread to the
 * background priority 10.
 */
package unnamed;

public final class FontThread extends Thread {
    public final byte priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = (byte) 10;
    }

    @Override
    public final void run() {
        // The priority is set here because setThreadPriority(int) acts on the calling thread,
        // which is this thread only once run has started.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
