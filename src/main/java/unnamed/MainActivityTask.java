/*
 * Runs one of three actions for a MainActivity, chosen by the type byte given at construction.
 * Type 0 returns the onboarding state instance for the activity. Type 1 looks up the application
 * component and returns the value from its injected provider. Any other type may start an in-app
 * review request and returns Unit.
 */
package unnamed;

import android.content.Context;

import app.welrizo.v1.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class MainActivityTask implements Action {
    public final byte type;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, byte type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        MainActivity mainActivity = this.activity;
        switch (b) {
            case 0: {
                KProperty[] properties = MainActivity.PROPERTIES;
                return OnboardingState.Companion.getInstance(mainActivity);
            }
            case 1: {
                KProperty[] properties = MainActivity.PROPERTIES;
                Context applicationContext = mainActivity.getApplicationContext();
                applicationContext.getClass();
                // The component is resolved from the application context, not from the activity,
                // so the lookup goes through the application object.
                return ((AppComponent) ApplicationLookup.resolveFromApplication(applicationContext, ComponentEntryPoint.class)).injectedServiceProvider.get();
            }
            default:
                // When the flag is off nothing is requested, but Unit is still returned. The
                // activity itself serves as the context if getApplicationContext returns null, and
                // the review outcome is handled by the TaggedCallback added to the request task.
                if (FeatureFlags.enabled) {
                    KProperty[] properties = MainActivity.PROPERTIES;
                    Context applicationContext2 = mainActivity.getApplicationContext();
                    Context context = applicationContext2 == null ? mainActivity : applicationContext2;
                    ReviewManager client = ReviewManagerFactory.create(context);
                    Task task = client.requestReviewFlow();
                    task.addOnCompleteListener(new TaggedCallback(client, mainActivity, (byte) 18));
                }
                return Unit.INSTANCE;
        }
    }
}
