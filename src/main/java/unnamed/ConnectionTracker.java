/*
 * Binds and unbinds Android services through one process-wide tracker. Ordinary connections are
 * recorded in a concurrent map while bound, so unbind can tell tracked ones apart and a failed
 * bind leaves no entry behind; BoundServiceConnection2 instances bypass the map. Before binding,
 * bind refuses a target whose package is stopped, and on API 29 or later with an executor it uses
 * the executor-taking bindService overload.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built tracker to
     * other threads.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock;
    /**
     * Maps each tracked connection to itself; an entry exists from just before bindService until a
     * failed bind or an unbind removes it.
     */
    public final ConcurrentHashMap connections;

    static {
        lock = new Object();
    }

    public ConnectionTracker(byte dummy) {
        super();
        this.connections = new ConcurrentHashMap();
    }

    /**
     * The second null check, made under the lock, stops two racing threads from each creating a
     * tracker.
     */
    public static ConnectionTracker getInstance() {
        if(ConnectionTracker.instance == null) {
            Object monitor = ConnectionTracker.lock;
            synchronized(monitor) {
                if(ConnectionTracker.instance == null) {
                    ConnectionTracker.instance = new ConnectionTracker(((byte)0));
                }
            }
        }

        ConnectionTracker tracker = ConnectionTracker.instance;
        Preconditions4.checkNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection connection) {
        boolean isBound = connection instanceof BoundServiceConnection2;
        ConcurrentHashMap connections = this.connections;
        // Untracked and BoundServiceConnection2 connections are unbound as given, and the caught
        // exceptions, such as those for a service that is not bound, are ignored.
        if(isBound || !connections.containsKey(connection)) {
            try {
                context.unbindService(connection);
            }
            catch(IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
            return;
        }

        try {
            try {
                context.unbindService(((ServiceConnection)connections.get(connection)));
            }
            catch(IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        }
        finally {
            // Runs even if unbinding throws something uncaught, so the map never keeps a
            // connection the caller asked to release.
            connections.remove(connection);
        }
    }

    public final boolean bind(Context context, String name, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        boolean useExecutor;
        ComponentName component = intent.getComponent();
        if(component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED; a package that is not found is ignored
                // and the bind still proceeds, and an intent with no explicit component skips this
                // check.
                if((ws6.a(context).Y.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            }
            catch(PackageManager.NameNotFoundException ignored) {
            }
        }

        if(connection instanceof BoundServiceConnection2) {
            Executor callbackExecutor = executor == null ? null : executor;
            // The executor overload of bindService exists only from API 29, so older devices or a
            // null executor use the plain call.
            if(Build.VERSION.SDK_INT < 29 || callbackExecutor == null) {
                useExecutor = false;
            }
            else {
                useExecutor = true;
            }
            if(useExecutor) {
                return context.bindService(intent, flags, executor, connection);
            }
            return context.bindService(intent, connection, flags);
        }

        ConcurrentHashMap connections = this.connections;
        // putIfAbsent keeps any existing entry; the warning is logged only when the stored
        // connection is equal to, but not the same object as, this one.
        ServiceConnection existing = (ServiceConnection)connections.putIfAbsent(connection, connection);
        if(existing != null && connection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, name, intent.getAction()));
        }
        boolean withExecutor;
        try {
            Executor callbackExecutor = executor == null ? null : executor;
            if(Build.VERSION.SDK_INT >= 29 && callbackExecutor != null) {
                withExecutor = true;
            }
            else {
                withExecutor = false;
            }
            if(withExecutor) {
                boolean bound = context.bindService(intent, flags, executor, connection);
                if(!bound) {
                    connections.remove(connection, connection);
                }
                return bound;
            }
            boolean result = context.bindService(intent, connection, flags);
            if(!result) {
                connections.remove(connection, connection);
            }
            return result;
        }
        catch(Throwable throwable) {
            // A bind that throws also drops the entry before the exception is rethrown, matching
            // the cleanup after a false result.
            connections.remove(connection, connection);
            throw throwable;
        }
    }
}
