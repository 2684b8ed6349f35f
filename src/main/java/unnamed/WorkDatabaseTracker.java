package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tracks the observers of the work database; only reading the observer values happens under
 * observersLock (ActionDispatcher case 4).
 */
public final class WorkDatabaseTracker {
    public final ReentrantLock observersLock = new ReentrantLock();
    public final LinkedHashMap observers = new LinkedHashMap();
}
