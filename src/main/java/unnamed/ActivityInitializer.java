/*
 * Builds and returns one helper object or side effect for an activity host, chosen by the kind
 * byte fixed at construction. The first two kinds work as a pair: kind 1 wraps a kind 0
 * initializer, so reporting "fully drawn" can be deferred until the wrapper runs it. Kinds 2 and 3
 * create back-press or state-holder objects tied to the host. Any other kind creates an
 * ActivitySubject whose back callback registration, on API 33 and above, has to happen on the main
 * thread.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class ActivityInitializer implements Action {
    public final ActivityHost activity;
    public final byte kind;

    public ActivityInitializer(ActivityHost activityHost, byte kind) {
        this.kind = kind;
        this.activity = activityHost;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte kind = this.kind;
        ActivityHost host = this.activity;
        switch (kind) {
            case 0:
                host.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The inner kind 0 action calls reportFullyDrawn on this same host whenever the
                // LazyStaticValue invokes it.
                return new LazyStaticValue(host.stateSource, new ActivityInitializer(host, (byte) 0));
            case 2: {
                BackPressCallback backPressCallback = new BackPressCallback();
                // The callback is added to the navigation back stack before it is returned, so the
                // caller gets an already-registered callback.
                host.getComponents().getNavigation().backStack.add(backPressCallback);
                return backPressCallback;
            }
            case 3: {
                Application application = host.getApplication();
                Intent intent = host.getIntent();
                // A host with no launching intent passes null extras instead of failing.
                return new rc5(application, host, intent != null ? intent.getExtras() : null);
            }
            default: {
                ActivitySubject activitySubject = new ActivitySubject(new BackFallbackAction(host, (byte) 0));
                // Below API 33 the subject is returned without any back callback registration.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!ViewDragCallback.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, registration is posted to the main looper and runs
                        // later, so the caller may receive the subject before it is registered.
                        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(host, activitySubject, (byte) 19));
                    } else {
                        host.observerRegistry.register(new BackCallbackRegistration(activitySubject, host));
                    }
                }
                return activitySubject;
            }
        }
    }
}
