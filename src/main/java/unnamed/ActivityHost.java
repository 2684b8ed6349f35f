package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompat activity that tells its {@link ActivityHostListener}s
 * when its context is available (the screens inject their dependencies there). The callers use
 * several names for the same registration and for the back dispatcher.
 */
public abstract class ActivityHost extends AppCompatActivity {
    public ActivityHost() {
        super();
    }

    public ActivityHost(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void registerInjector(ActivityHostListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addContextListener(ActivityHostListener listener) {
        registerInjector(listener);
    }

    public final void addContextAvailableListener(ActivityHostListener listener) {
        registerInjector(listener);
    }

    public final void addListener(ActivityHostListener listener) {
        registerInjector(listener);
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final OnBackPressedDispatcher getOnBackPressedRegistry() {
        return getOnBackPressedDispatcher();
    }
}
