/*
 * A thread that picks its priority by constructor. The Runnable form runs its task at priority 9.
 * The group-and-name form drops to priority 19 and only waits until it is interrupted.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final byte mode;

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = (byte) 1;
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = (byte) 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Process.setThreadPriority(9);
                super.run();
                return;
            default:
                Process.setThreadPriority(19);
                // wait needs this thread's own monitor, which is why the block is synchronized; an
                // interrupt ends the loop and the thread exits.
                synchronized (this) {
                    try {
                        // Park this thread until it is interrupted.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
        }
    }
}
