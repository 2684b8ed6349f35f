/*
 * Builds a java.util.logging Logger for a class name on first request and caches it, using
 * double-checked locking. The volatile field lets later calls return without taking the lock.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final Object lock;
    public final String loggerName;
    public volatile Logger logger;

    public LazyLogger(Class returninglogger, byte b) {
        // A byte of 1 makes the lock a SerializableSingleton, and any other value makes a plain
        // Object. Only instances built with 1 may call getLoggerSynchronized, because its cast
        // throws ClassCastException otherwise.
        switch (b) {
            case 1:
                this.lock = new SerializableSingleton();
                this.loggerName = returninglogger.getName();
                return;
            default:
                this.lock = new Object();
                this.loggerName = returninglogger.getName();
                return;
        }
    }

    public final Logger getLogger() {
        Logger into = this.logger;
        // The second read inside the lock stops two threads that both saw null from each storing a
        // Logger.
        if (into != null) return into;
        synchronized (lock) {
            Logger into2 = this.logger;
            if (into2 != null) return into2;

            Logger log = Logger.getLogger(this.loggerName);
            this.logger = log;
            return log;
        }
    }

    /**
     * Same lookup as getLogger, but it locks on the lock cast to SerializableSingleton.
     */
    public final Logger getLoggerSynchronized() {
        Logger into = this.logger;
        if (into != null) return into;
        synchronized ((SerializableSingleton) lock) {
            Logger into2 = this.logger;
            if (into2 != null) return into2;

            Logger log = Logger.getLogger(this.loggerName);
            this.logger = log;
            return log;
        }
    }
}
