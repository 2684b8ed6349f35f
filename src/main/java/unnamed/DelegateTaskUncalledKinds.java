package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import androidx.work.impl.foreground.SystemForegroundService;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.NearbySyncManager;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Bodies of DelegateTask kinds that no code constructs (kinds 0 to 7 and the default branch), moved here line for
 * line from the switch in DelegateTask. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class DelegateTaskUncalledKinds {
    public final byte index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    Object kind0() throws Throwable {
                {
                    // Stop observing settings and accessibility state changes
                    ContentResolver contentResolver = (ContentResolver) first;
                    ContentObserverHolder contentObserverHolder = (ContentObserverHolder) second;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) third;
                    AccessibilityStateListener accessibilityStateListener = (AccessibilityStateListener) fourth;
                    // Both registrations are removed together. Removing only one would leave a
                    // callback alive after teardown.
                    contentResolver.unregisterContentObserver(contentObserverHolder);
                    accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateListener);
                    return Unit.INSTANCE;
                }
    }

    Object kind1() throws Throwable {
                {
                    Context context = (Context) first;
                    au threadConfig = (au) second;
                    yv components = (yv) third;
                    il provider = (il) fourth;
                    Trace.beginSection("CameraFactoryAdapter#appComponent");
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    CameraPipeImpl cameraPipe = (CameraPipeImpl) ((a56) components.a).getValue();
                    rb0 componentConfig = (rb0) components.e;
                    of0 componentModule = (of0) components.d;
                    // These getClass() calls are null checks: a null dependency throws
                    // NullPointerException here, before the builder is filled.
                    context.getClass();
                    threadConfig.getClass();
                    cameraPipe.getClass();
                    componentConfig.getClass();
                    componentModule.getClass();
                    gb5 builder = new gb5();
                    builder.a = context;
                    builder.b = threadConfig;
                    builder.c = cameraPipe;
                    builder.d = provider;
                    builder.e = componentConfig;
                    builder.f = componentModule;
                    bl1 component = new bl1(builder);
                    // Level 3 is Log.DEBUG, so the elapsed time is only formatted when that level
                    // is enabled. For example, 1,234,567 ns / 1E06 prints "1.235 ms".
                    if (aa9.e(3, "CXCP")) {
                        Log.d("CXCP",
                                "Created CameraFactoryAdapter in "
                                .concat(String.format(null, "%.3f ms",
                                Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                - startNanos) / 1E06)}, 1))));
                    }
                    // This is not in a finally block, so an exception above leaves the trace
                    // section open. Branch 2 closes its section in finally instead.
                    Trace.endSection();
                    return component;
                }
    }

    Object kind2() throws Throwable {
                {
                    ac0 pipeProvider = (ac0) first;
                    Context context = (Context) second;
                    au threadConfig = (au) third;
                    f12 flags = (f12) fourth;
                    CameraPipeImpl cameraPipe;
                    // The finally block closes the trace section even if building the pipe throws,
                    // so begin and end stay paired.
                    try {
                        Trace.beginSection("Create CameraPipe");
                        long startNanos = SystemClock.elapsedRealtimeNanos();
                        // Built from the result of xd1.a, not the caller's context. getClass()
                        // rejects null.
                        Context appContext = xd1.a(context);
                        appContext.getClass();
                        Executor executor = threadConfig.a;
                        gg5 executorWrapper = new gg5(executor);
                        id0 pipeThreadConfig = new id0(executorWrapper, 119);
                        il interop = pipeProvider.a;
                        ad0 interopCallback = (ad0) interop.Y;
                        il interopSession = (il) interop.Z;
                        fd0 interopConfig = new fd0(interopCallback, interopSession, flags);
                        cameraPipe = md0.a(new gd0(appContext, pipeThreadConfig, interopConfig));
                        if (aa9.e(3, "CXCP")) {
                            Log.d("CXCP",
                                    "Created CameraPipe in "
                                    .concat(String.format(null, "%.3f ms",
                                    Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                    - startNanos) / 1E06)}, 1))));
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return cameraPipe;
                }
    }

    Object kind3() throws Throwable {
                {
                    ClipDetailActivity clipDetailActivity = (ClipDetailActivity) first;
                    ClipDevice clipDevice = (ClipDevice) second;
                    String string = (String) third;
                    UnifiedHistoryItem unifiedHistoryItem = (UnifiedHistoryItem) fourth;
                    TypedAdapter codec = ClipDetailActivity.companion;
                    sa3 lifecycleScope = LifecycleOwnerKt.getLifecycleScope(clipDetailActivity);
                    String deviceId = clipDevice.getId();
                    ActivityAction onDone = new ActivityAction(clipDetailActivity, (byte) 8);
                    // Null checks for the device id and the history item, done before anything is
                    // launched.
                    deviceId.getClass();
                    unifiedHistoryItem.getClass();
                    App app = App.instance;
                    ClipManager clipManager = AppGlobals.getClipManager();
                    NearbySyncManager nearbySyncManager = AppGlobals.getNearbySyncManager();
                    Context appContext = clipDetailActivity.getApplicationContext();
                    appContext.getClass();
                    SettingsRepository settingsRepository = ((AppComponent) (SettingsEntryPoint) d19.a(appContext, SettingsEntryPoint.class)).settingsRepository();
                    // All the work happens inside TaskDispatcher with the values captured here.
                    // This branch returns at once, and onDone is the callback handed to it.
                    CoroutineLauncher.launch(lifecycleScope, wr1.Z, null, new TaskDispatcher(settingsRepository, clipDetailActivity, nearbySyncManager, unifiedHistoryItem, clipManager, deviceId, string, onDone, null), 2);
                    return Unit.INSTANCE;
                }
    }

    Object kind4() throws Throwable {
                {
                    OptionalValue optionalValue = (OptionalValue) first;
                    OptionValue fieldLabel = (OptionValue) second;
                    FormView formView = (FormView) third;
                    ViewSnapshot viewSnapshot = (ViewSnapshot) fourth;
                    int defaultState = FormView.UNSET;
                    String value = fieldLabel.value;
                    // Rejects a null value before any field is changed, so optionalValue is never
                    // left half updated.
                    value.getClass();
                    optionalValue.value = value;
                    optionalValue.label = fieldLabel.label;
                    // The value and label are written first, so the state applied and the refresh
                    // that follows both see the new selection.
                    formView.applyState(viewSnapshot.state);
                    formView.refresh();
                    return Unit.INSTANCE;
                }
    }

    Object kind5() throws Throwable {
                {
                    View card = (LinearLayout) first;
                    FormField field = (FormField) second;
                    PluginState holder = (PluginState) third;
                    FormView formView = (FormView) fourth;
                    int defaultState = FormView.UNSET;
                    Context context = card.getContext();
                    context.getClass();
                    // Shows field.title with the holder's current value passed as the selection.
                    // The choice made is delivered to ActionDispatcher2, bound to this holder and
                    // form.
                    ClipHelpers.showChoices(context, field.title, CollectionsKt.listOf(holder.value), new ActionDispatcher2(holder, formView, (byte) 19), null, 240);
                    return Unit.INSTANCE;
                }
    }

    Object kind6() throws Throwable {
                {
                    PluginSettingsActivity activity = (PluginSettingsActivity) first;
                    ProviderFormState state = (ProviderFormState) second;
                    AiSlotState slotState = (AiSlotState) third;
                    String title = (String) fourth;
                    int defaultMode = PluginSettingsActivity.DEFAULT_MODE;
                    AiSlot slot = slotState.slot;
                    AiModelChoice choice = slotState.choice;
                    String selectedKey;
                    // A missing choice, or a choice with no key, ends up as "". The selection list
                    // below therefore always has exactly one entry.
                    if (choice != null) {
                        selectedKey = AiModelChoices.keyOf(choice);
                    } else {
                        selectedKey = null;
                    }
                    if (selectedKey == null) {
                        selectedKey = "";
                    }
                    // Header rule by slot ordinal: 0 gets no header, 3 gets the "unset" entry, and
                    // every other ordinal gets the "follow default" entry.
                    int ordinal = slot.ordinal();
                    ListItem header;
                    if (ordinal != 0) {
                        if (ordinal != 3) {
                            List args = rp.q(new Object[0]);
                            LabelItem label = new LabelItem(R.string.plugin_ai_follow_default, args);
                            header = new ListItem("", label, null, null, 28);
                        } else {
                            List args = rp.q(new Object[0]);
                            LabelItem label = new LabelItem(R.string.plugin_ai_unset, args);
                            header = new ListItem("", label, null, null, 28);
                        }
                    } else {
                        header = null;
                    }
                    Iterable providers = state.providers;
                    ArrayList available = new ArrayList<>();
                    // Providers with an empty model list are left out, so the picker never offers
                    // a provider with nothing to choose.
                    for (Object next : providers) {
                        if (!((ProviderRow) next).models.isEmpty()) {
                            available.add(next);
                        }
                    }
                    ArrayList options = AiModelChoices.buildOptions(available, header);
                    List selected = CollectionsKt.listOf(selectedKey);
                    AiChoiceSet aiChoiceSet = new AiChoiceSet(options, selected, false, null);
                    SlotAction slotAction = new SlotAction(activity, slot, (byte) 0);
                    // The picker is keyed per slot: "ai-slot:" followed by slot.key, so each slot
                    // gets its own tag.
                    PickerDialog.show(activity, title, aiChoiceSet, new FallbackCallback(slotAction, null, 6), "ai-slot:".concat(slot.key), true);
                    return Unit.INSTANCE;
                }
    }

    // The default branch (indexes 8 and up)
    Object kindDefault() throws Throwable {
                {
                    // Default branch: moves a running work item to the foreground and posts its
                    // notification.
                    sr6 foregroundUpdater = (sr6) first;
                    UUID uuid = (UUID) second;
                    fh2 foregroundInfo = (fh2) third;
                    Context context = (Context) fourth;
                    String workSpecId = uuid.toString();
                    hs6 workSpec = foregroundUpdater.c.c(workSpecId);
                    // Goes ahead only when the spec exists and workSpec.b.a() is false. Otherwise
                    // the request came too late and is rejected with the message below.
                    if (workSpec != null && !workSpec.b.a()) {
                        gi4 processor = foregroundUpdater.b;
                        // The move from g to f happens under processor.k, so the wrapper is never
                        // in both maps or in neither while the lock is held.
                        synchronized (processor.k) {
                            lh3.d().e(gi4.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                            us6 workerWrapper = (us6) processor.g.remove(workSpecId);
                            if (workerWrapper != null) {
                                // Created and acquired only on the first move, then kept in
                                // processor.a for later moves.
                                if (processor.a == null) {
                                    processor.a = go6.a(processor.b);
                                    processor.a.acquire();
                                }
                                // Registered in f before the service is started, so the service
                                // finds the wrapper when it starts.
                                processor.f.put(workSpecId, workerWrapper);
                                Intent startIntent = g56.c(processor.b, an7.a(workerWrapper.a), foregroundInfo);
                                processor.b.startForegroundService(startIntent);
                            }
                        }
                        tr6 generationalId = an7.a(workSpec);
                        String k0 = g56.k0;
                        // The notify intent is sent even when no wrapper was moved above, so the
                        // notification still updates.
                        Intent intent = new Intent(context, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                        // The generation is sent along with the id, so the service can tell apart
                        // runs that share the same work spec id.
                        intent.putExtra("KEY_GENERATION", generationalId.b);
                        context.startService(intent);
                    } else {
                        // A null workSpec lands here as well as a spec for which b.a() holds.
                        an2.z("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    return null;
                }
    }

    // Kind 7 (only from FormRenderTask's default branch, which no constructed kind reaches)
    Object kind7() throws Throwable {
                ((QuickInputContentManager) first).showPreview((String) second, (ClipPreviewItem) third, (ClipListener) fourth);
                return Unit.INSTANCE;
    }
}
