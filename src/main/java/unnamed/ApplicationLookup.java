/*
 * Finds the Application behind any Context and uses Hilt's EntryPoints.get to fetch from it an
 * entry point of the given interface class.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import dagger.hilt.EntryPoints;

public abstract class ApplicationLookup {
    public static final Object resolveFromApplication(Context context, Class cls) {
        Application application;
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        // The application context is usually the Application itself. Otherwise the base contexts
        // of ContextWrapper layers are unwrapped until an Application appears. Reaching a context
        // that is not a ContextWrapper ends the search with an IllegalStateException that names
        // the application context.
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context context2 = applicationContext;
            while (true) {
                if (context2 instanceof ContextWrapper) {
                    context2 = ((ContextWrapper) context2).getBaseContext();
                    if (context2 instanceof Application) {
                        application = (Application) context2;
                        break;
                    }
                } else {
                    application = null;
                    break;
                }
            }
            if (application == null) {
                throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
            }
        }
        return EntryPoints.get(application, cls);
    }
}
