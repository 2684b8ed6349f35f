/*
 * Sets up session tracking at startup: the constructor rejects null dependencies, validates
 * firebaseApp, and, when its application context is an Application, registers lifecycleTracker for
 * activity callbacks and launches a SuspendTask for this initializer and the tracker on
 * backgroundContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionsInitializer {
    public final ServiceLocator firebaseApp;
    public final vj5 sessionSubscriber;

    public SessionsInitializer(ServiceLocator firebaseApp, vj5 sessionSubscriber, CoroutineContext backgroundContext, tj5 lifecycleTracker) {
        // getClass on a null argument throws NullPointerException, so construction fails early.
        firebaseApp.getClass();
        sessionSubscriber.getClass();
        backgroundContext.getClass();
        lifecycleTracker.getClass();
        this.firebaseApp = firebaseApp;
        this.sessionSubscriber = sessionSubscriber;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.6.");
        firebaseApp.ensureValid();
        Context context = firebaseApp.context.getApplicationContext();
        if(context instanceof Application) {
            ((Application)context).registerActivityLifecycleCallbacks(lifecycleTracker);
            CoroutineLauncher.launch(CoroutineScopeUtils.scopeOf(backgroundContext), null, null, new SuspendTask(this, lifecycleTracker, null, ((byte)22)), 3);
            return;
        }
        // Any other context type gets neither the callbacks nor the background task, only this
        // error log.
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + context.getClass() + '.');
    }
}
