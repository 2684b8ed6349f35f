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

/**
 * Runs one of many small actions chosen by kind. The payload's type must match the kind, or
 * execute throws ClassCastException. Any byte not listed, including negative ones, goes to the
 * default branch.
 */
public final class TaskDispatcher implements Action {
    public final byte kind;
    public final Object payload;

    public TaskDispatcher(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.payload;
            switch (i) {
                case 0:
                    File file = (File) obj;
                    Object obj2 = FileCache.INSTANCE;
                    // The removal holds the FileCache.INSTANCE lock that DataStoreInitializer takes
                    // to add the file, so it cannot interleave with it.
                    synchronized (obj2) {
                        FileCache.activeFiles.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                case 1:
                    ((StartupGate) obj).latch.await();
                    return Unit.INSTANCE;
                case 2:
                    return new View((Context) ((ContextHolder) obj).context);
                case 4:
                    ResourceReleaser.release((ResourceReleaser) obj);
                    return Unit.INSTANCE;
                case 5:
                    Context context3 = ((GuideVideoViewHolder) obj).itemView.getContext();
                    context3.getClass();
                    return context3;
                case 6:
                    TrackedState state = ((StateHolder) obj).state;
                    // True before the state has started or once it has finished. False only while
                    // it is running.
                    return Boolean.valueOf(!(state.isStarted() && !state.isFinished()));
                case 7:
                    Context context4 = ((KeyboardMonitor) obj).context;
                    Object systemService = context4.getSystemService("window");
                    // A null service fails here with NullPointerException, not at the cast.
                    systemService.getClass();
                    return (WindowManager) systemService;
                case 8:
                    LocalAdbGrantActivity localAdbGrantActivity = (LocalAdbGrantActivity) obj;
                    Set set = LocalAdbGrantActivity.ACTIVE_STATES;
                    return localAdbGrantActivity.getSharedPreferences("local_adb_notification_permission", 0);
                case 9:
                    LocalAdbGrantService localAdbGrantService = (LocalAdbGrantService) obj;
                    StateStore stateStore = localAdbGrantService.stateStore;
                    if (stateStore != null) {
                        // This only acts while a pairing code is awaited. The pairing state is
                        // cleared and the port reset to -1 before the search starts again, so the
                        // next phase begins without the old port.
                        if (stateStore.getSnapshot().phase == PairingPhase.WaitingForPairingCode) {
                            localAdbGrantService.clearPairingState(true);
                            localAdbGrantService.pairingPort = -1;
                            StateStore stateStore2 = localAdbGrantService.stateStore;
                            if (stateStore2 != null) {
                                StateStore.transition(stateStore2, PairingPhase.SearchingForPairingService, null, null, 6);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                                throw null;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // A null stateStore never returns normally; this path always ends in a throw.
                    Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                    throw null;
                case 10:
                    ((CancelAction) obj).cancel();
                    return Unit.INSTANCE;
                case 11:
                    Context context5 = ((ConnectivityHolder) obj).context;
                    Object systemService2 = context5.getSystemService("connectivity");
                    // A null service fails here with NullPointerException, not at the cast.
                    systemService2.getClass();
                    return (ConnectivityManager) systemService2;
                case 12:
                    ((Action) obj).execute();
                    return Unit.INSTANCE;
                case 13:
                    OcrServiceActivity ocrServiceActivity = (OcrServiceActivity) obj;
                    int i2 = OcrServiceActivity.INITIAL_REQUEST;
                    ocrServiceActivity.launchAddAccount(false);
                    return Unit.INSTANCE;
                case 14:
                    return new TracedSourceHandle((BackCallbackManager) obj);
                case 15:
                    PairingOnboardingFragment pairingOnboardingFragment = (PairingOnboardingFragment) obj;
                    SetupSupport setupSupport = PairingOnboardingFragment.setupSupport;
                    Context applicationContext = pairingOnboardingFragment.U().getApplicationContext();
                    applicationContext.getClass();
                    return ((AppComponent) EntryPointAccessors.fromApplication(applicationContext, CloudComponent.class)).getScheduler();
                case 16:
                    return ((PanelBackdropBlur) obj).card.getRadius();
                case 17:
                    return new AvatarWrapper(((AvatarHolder) obj).avatar);
                case 18:
                    PluginDataActivity pluginDataActivity = (PluginDataActivity) obj;
                    AppUtils2 leaseClock = PluginDataActivity.DEFAULT_OPTIONS;
                    ProgramDetailViewModel pluginDataViewModel = (ProgramDetailViewModel) pluginDataActivity.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginDataViewModel), null, null, new PluginCoroutine(pluginDataViewModel, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                case 19:
                    ((QuickInputContentManager) ((Holder) obj).manager).clipboardCallback.set(false);
                    return Unit.INSTANCE;
                case 20:
                    ((Manager) obj).setInteractive(false);
                    return Unit.INSTANCE;
                case 21:
                    PluginRunPanel pluginRunPanel = (PluginRunPanel) obj;
                    RunState runState = pluginRunPanel.runState;
                    // With no run state yet, the panel is left as it is.
                    if (runState != null) {
                        pluginRunPanel.apply(runState);
                    }
                    return Unit.INSTANCE;
                case 22:
                    PluginSettingsActivity pluginSettingsActivity = (PluginSettingsActivity) obj;
                    int i3 = PluginSettingsActivity.DEFAULT_MODE;
                    Intent intent = SetupSupport.pluginSettingsIntent(pluginSettingsActivity, ((PluginSetupViewModel) pluginSettingsActivity.getViewModel()).pluginId, false);
                    intent.putExtra("advanced", true);
                    pluginSettingsActivity.startActivity(intent);
                    return Unit.INSTANCE;
                case 23:
                    File file3 = (File) ((AndroidPreferencesSerializer) obj).produceFile();
                    String name = file3.getName();
                    name.getClass();
                    File absoluteFile = null;
                    // Only the text after the last dot counts. "a.preferences_pb" passes, while
                    // "a.pb" and a name with no dot fail.
                    if (StringUtils2.afterLast(name, '.', "").equals("preferences_pb")) {
                        absoluteFile = file3.getAbsoluteFile();
                        absoluteFile.getClass();
                    } else {
                        Errors.require(file3, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    }
                    // This stays null when the extension check fails and Errors.require returns.
                    return absoluteFile;
                case 24:
                    ((Identifiable) obj).getClass();
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    String uuid = randomUUID.toString();
                    uuid.getClass();
                    return uuid;
                case 25:
                    QuickActionActivity quickActionActivity = (QuickActionActivity) obj;
                    int i4 = QuickActionActivity.DEFAULT_FLAGS;
                    return new ScaledFrameLayout(quickActionActivity);
                case 26:
                    ((TaskRunnable2) obj).run();
                    return Unit.INSTANCE;
                case 27:
                    Action action = ((Fragment2) obj).pendingAction;
                    // A missing pending action is a no-op. Exceptions from the action reach the
                    // caller through the outer catch.
                    if (action != null) {
                        action.execute();
                    }
                    return Unit.INSTANCE;
                case 28:
                    return ((vt4) obj).a();
                default:
                    Context context6 = (Context) ((ContextBox) obj).context;
                    context6.getClass();
                    Context applicationContext2 = context6.getApplicationContext();
                    applicationContext2.getClass();
                    DialogController dialogController = (DialogController) ((AppComponent) EntryPointAccessors.fromApplication(applicationContext2, AdbEntryPoint.class)).dialogController.get();
                    // The dismiss is marked as programmatic, not as user-initiated.
                    DismissReason dismissReason = DismissReason.PROGRAMMATIC;
                    dialogController.dismissRequests.dispatch(dismissReason);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged and never wrapped. A checked exception such as
            // the InterruptedException from case 1 reaches the caller as itself.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. Callers write
        // "throw rethrow(...)" only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
