// Stand-in for the bundled Firebase app registry (Firebase is not served on Maven here). The
// default instance is made on first use for the running application, and its component map holds
// the crash reporting stand-in. Nothing is sent anywhere.
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static volatile ServiceLocator defaultInstance;

    public final Context context;
    public final Map<Class<?>, Object> components = new HashMap<>();
    private boolean initialized;

    private ServiceLocator(Context context) {
        this.context = context;
    }

    public static ServiceLocator getDefault() {
        if (defaultInstance == null) {
            synchronized (ServiceLocator.class) {
                if (defaultInstance == null) {
                    Application application = currentApplication();
                    if (application == null) {
                        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
                    }
                    defaultInstance = new ServiceLocator(application);
                }
            }
        }
        return defaultInstance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Registers the components on the first call; later calls do nothing. */
    public synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            components.put(CrashComponent.class, new CrashComponent(new CrashReporter()));
        }
    }
}
