package unnamed;

import androidx.lifecycle.ViewModelKt;
import dagger.hilt.android.EntryPointAccessors;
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
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.Objects;

/**
 * Bodies of TaskDispatcher kinds 0, 1, 2, 4, 6, 9, 10, 11, 14, 17, 18, 19, 20, 21, 23, 24 and 28,
 * moved here line for line from the switch in TaskDispatcher.invoke: no code builds them (0 only
 * from DataStoreInitializer and 14 only from BackCallbackManager, helpers nothing constructs; 18
 * only from ClickHandler3 kind 16, itself uncalled), and each names classes or members that exist
 * nowhere in this code. The default branch's body (the ADB dialog dismissal, for any kind no code
 * builds) is here too; it names AdbEntryPoint, which exists nowhere.
 *
 * Body of TaskDispatcher kind 3, moved here line for line from the switch in TaskDispatcher. Only
 * FrameworkOpenHelper builds that kind, a helper nothing constructs, and the body names
 * DatabaseHelper, which exists nowhere in this code; kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class TaskDispatcherUncalledKinds {
    public final byte kind;
    public final Object payload;

    TaskDispatcherUncalledKinds(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    Object kind3() {
        Object obj = this.payload;
                    FrameworkOpenHelper databaseConfig = (FrameworkOpenHelper) obj;
                    BindingSource bindingSource = new BindingSource((byte) 4);
                    Context context2 = databaseConfig.context;
                    String str = databaseConfig.databaseName;
                    DatabaseHelper databaseHelper = null;
                    // The database file goes under the no-backup directory only when a name is set
                    // and readOnly is true. Otherwise the name is passed through as given, null
                    // included.
                    if (str != null) {
                        if (databaseConfig.readOnly) {
                            File file2 = new File(Objects.requireNonNull(context2.getNoBackupFilesDir()), str);
                            databaseHelper = new DatabaseHelper(context2, file2.getAbsolutePath(), bindingSource, databaseConfig.configuration, databaseConfig.noBackupPath);
                        }
                    }
                    if (databaseHelper == null) {
                        databaseHelper = new DatabaseHelper(context2, databaseConfig.databaseName, bindingSource, databaseConfig.configuration, databaseConfig.noBackupPath);
                    }
                    // Write-ahead logging is set on either helper, so both paths honour the flag.
                    databaseHelper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                    return databaseHelper;
    }

    Object kind1() {
        Object obj = this.payload;
                    ((StartupGate) obj).latch.await();
                    return Unit.INSTANCE;
    }

    Object kind2() {
        Object obj = this.payload;
                    return new View((Context) ((ContextHolder) obj).context);
    }

    Object kind4() {
        Object obj = this.payload;
                    ResourceReleaser.release((ResourceReleaser) obj);
                    return Unit.INSTANCE;
    }

    Object kind6() {
        Object obj = this.payload;
                    TrackedState state = ((StateHolder) obj).state;
                    // True before the state has started or once it has finished. False only while
                    // it is running.
                    return Boolean.valueOf(!(state.isStarted() && !state.isFinished()));
    }

    Object kind9() {
        Object obj = this.payload;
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
    }

    Object kind10() {
        Object obj = this.payload;
                    ((CancelAction) obj).cancel();
                    return Unit.INSTANCE;
    }

    Object kind11() {
        Object obj = this.payload;
                    Context context5 = ((ConnectivityHolder) obj).context;
                    Object systemService2 = context5.getSystemService("connectivity");
                    // A null service fails here with NullPointerException, not at the cast.
                    systemService2.getClass();
                    return (ConnectivityManager) systemService2;
    }

    Object kind17() {
        Object obj = this.payload;
                    return new AvatarWrapper(((AvatarHolder) obj).avatar);
    }

    Object kind19() {
        Object obj = this.payload;
                    ((QuickInputContentManager) ((Holder) obj).manager).clipboardCallback.set(false);
                    return Unit.INSTANCE;
    }

    Object kind20() {
        Object obj = this.payload;
                    ((Manager) obj).setInteractive(false);
                    return Unit.INSTANCE;
    }

    Object kind21() {
        Object obj = this.payload;
                    PluginRunPanel pluginRunPanel = (PluginRunPanel) obj;
                    RunState runState = pluginRunPanel.runState;
                    // With no run state yet, the panel is left as it is.
                    if (runState != null) {
                        pluginRunPanel.apply(runState);
                    }
                    return Unit.INSTANCE;
    }

    Object kind23() {
        Object obj = this.payload;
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
    }

    Object kind24() {
        Object obj = this.payload;
                    ((Identifiable) obj).getClass();
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    String uuid = randomUUID.toString();
                    uuid.getClass();
                    return uuid;
    }

    Object kind28() {
        Object obj = this.payload;
                    return ((vt4) obj).a();
    }

    Object kind0() {
        Object obj = this.payload;
                    File file = (File) obj;
                    Object obj2 = FileCache.INSTANCE;
                    // The removal holds the FileCache.INSTANCE lock that DataStoreInitializer takes
                    // to add the file, so it cannot interleave with it.
                    synchronized (obj2) {
                        FileCache.activeFiles.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
    }

    Object kind14() {
        Object obj = this.payload;
                    return new TracedSourceHandle((BackCallbackManager) obj);
    }

    Object kind18() {
        Object obj = this.payload;
                    PluginDataActivity pluginDataActivity = (PluginDataActivity) obj;
                    AppUtils2 leaseClock = PluginDataActivity.DEFAULT_OPTIONS;
                    ProgramDetailViewModel pluginDataViewModel = (ProgramDetailViewModel) pluginDataActivity.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pluginDataViewModel), null, null, new PluginCoroutine(pluginDataViewModel, null, (byte) 0), 3);
                    return Unit.INSTANCE;
    }

    Object kindDefault() {
        Object obj = this.payload;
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

    // Kind 22
    Object kind22(Object obj) {
                    PluginSettingsActivity pluginSettingsActivity = (PluginSettingsActivity) obj;
                    int i3 = PluginSettingsActivity.DEFAULT_MODE;
                    Intent intent = SetupSupport.pluginSettingsIntent(pluginSettingsActivity, ((PluginSetupViewModel) pluginSettingsActivity.getViewModel()).pluginId, false);
                    intent.putExtra("advanced", true);
                    pluginSettingsActivity.startActivity(intent);
                    return Unit.INSTANCE;
    }
}
