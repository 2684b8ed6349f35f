/*
 * Bundles many small deferred tasks into one Action. The constructor stores a payload and a kind
 * byte, and invoke switches on the kind to cast the payload to the type that branch expects. Each
 * branch then either returns a value (a context, a window service, shared preferences, a
 * scheduler, a card radius or a new layout) or runs a side effect and returns Unit. Kinds with no
 * case do nothing and return Unit, and anything thrown inside a branch leaves invoke unchanged
 * through rethrow.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.QuickActionActivity;

import java.io.File;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Action {
    public final byte kind;
    public final Object payload;

    /**
     * The payload must match the type cast by the case for b; for example kind 16 needs a
     * PanelBackdropBlur, otherwise invoke fails with ClassCastException.
     */
    public TaskDispatcher(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        try {
            // The byte is widened to int for the switch; a kind without a case, such as 0 or 6,
            // reaches default.
            int i = this.kind;
            Object obj = this.payload;
            switch (i) {
                case 5:
                    Context context3 = ((GuideVideoViewHolder) obj).itemView.getContext();
                    // Calling getClass() acts as a null check, throwing NullPointerException if
                    // the view has no context.
                    context3.getClass();
                    return context3;
                case 7:
                    Context context4 = ((KeyboardMonitor) obj).context;
                    Object systemService = context4.getSystemService("window");
                    systemService.getClass();
                    return (WindowManager) systemService;
                case 8:
                    LocalAdbGrantActivity localAdbGrantActivity = (LocalAdbGrantActivity) obj;
                    Set set = LocalAdbGrantActivity.ACTIVE_STATES;
                    // Opens the preferences file of that name in private mode on the activity
                    // itself.
                    return localAdbGrantActivity.getSharedPreferences("local_adb_notification_permission", Context.MODE_PRIVATE);
                case 12:
                    ((Action) obj).execute();
                    return Unit.INSTANCE;
                case 13:
                    OcrServiceActivity ocrServiceActivity = (OcrServiceActivity) obj;
                    int i2 = OcrServiceActivity.INITIAL_REQUEST;
                    ocrServiceActivity.launchAddAccount(false);
                    return Unit.INSTANCE;
                case 15:
                    PairingOnboardingFragment pairingOnboardingFragment = (PairingOnboardingFragment) obj;
                    SetupSupport setupSupport = PairingOnboardingFragment.setupSupport;
                    Context applicationContext = pairingOnboardingFragment.requireContext().getApplicationContext();
                    applicationContext.getClass();
                    // The entry point is resolved from the application context; requireContext
                    // throws if the fragment is not attached.
                    return ((AppComponent) EntryPointAccessors.fromApplication(applicationContext, CloudComponent.class)).getScheduler();
                case 16:
                    // The radius is returned boxed as the task result.
                    return ((PanelBackdropBlur) obj).card.getRadius();
                case 25:
                    QuickActionActivity quickActionActivity = (QuickActionActivity) obj;
                    int i4 = QuickActionActivity.DEFAULT_FLAGS;
                    return new ScaledFrameLayout(quickActionActivity);
                case 26:
                    ((TaskRunnable2) obj).run();
                    return Unit.INSTANCE;
                case 27:
                    // If no action is pending, nothing runs and Unit is still returned.
                    Action action = ((Fragment2) obj).pendingAction;
                    if (action != null) {
                        action.execute();
                    }
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw never completes; it only lets the catch
            // block compile without wrapping checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
