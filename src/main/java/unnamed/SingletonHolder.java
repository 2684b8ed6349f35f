/*
 * Creates the one shared instance lazily with double-checked locking. The volatile field lets
 * readers skip the lock once it is set, and the recheck inside the lock stops two threads from
 * each creating an instance.
 */
package unnamed;

public final class SingletonHolder extends ExecutorBase {

    public static volatile SingletonHolder instance;
    public static final CompletionCallback callback = new CompletionCallback((byte) 0);
    public final ExecutorHolder2 holder = new ExecutorHolder2();


    public static SingletonHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SingletonHolder.class) {
            if (instance == null) {
                instance = new SingletonHolder();
            }
        }
        return instance;
    }
}
