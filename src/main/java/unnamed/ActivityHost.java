package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompat activity that tells its {@link ActivityHostListener}s
 * when its context is available (the screens inject their dependencies there). The callers use
 * several names for the same registration and for the back dispatcher.
 */
public abstract class ActivityHost extends AppCompatActivity {
    /** The fully-drawn state, made on first use (its draw executor reads it after each run). */
    public final kotlin.Lazy flagState = kotlin.LazyKt.lazy(FlagState::new);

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

    /**
     * Registers for the result of an activity started through the returned launcher; the result
     * goes to the callback. The callers name it three ways, all with the callback first.
     */
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerResultLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
