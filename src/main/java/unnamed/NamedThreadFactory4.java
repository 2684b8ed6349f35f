/*
 * Thread factory whose threadKind byte sets the name and settings of each thread it makes. All
 * four branches mark the thread as a daemon, so none of these threads keeps the JVM alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final byte threadKind;

    public NamedThreadFactory4(byte b) {
        this.threadKind = b;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Kinds 0, 1 and 2 each have their own thread name. Any other byte value, negative ones
        // included, falls to the default name.
        switch (this.threadKind) {
            case 0:
                Thread thread = new Thread(runnable, "welrizo-capture-acquire");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "clip-file-thumbnail");
                thread2.setDaemon(true);
                // Thumbnail threads get the lowest priority, so the scheduler favors other threads
                // over them.
                thread2.setPriority(Thread.MIN_PRIORITY);
                return thread2;
            case 2:
                Thread thread3 = new Thread(runnable, "clip-pdf-pages");
                thread3.setDaemon(true);
                return thread3;
            default:
                Thread thread4 = new Thread(runnable, "welrizo-provider-open");
                thread4.setDaemon(true);
                return thread4;
        }
    }
}
