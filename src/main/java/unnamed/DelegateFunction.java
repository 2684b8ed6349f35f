/*
 * Packs many small one-argument callbacks into one class. Each instance holds a target and a byte
 * index, and invoke uses the index to pick a branch, casts the target and the argument to that
 * branch's types, and runs it. Indexes 0 through 28 have their own branches. Any other index,
 * including a negative byte, falls to the default branch, which appends the argument to the target
 * queue. Most branches act for their side effect and return Unit.INSTANCE; the rest return a test
 * result, a label, a new object or a built layout. If the target's type does not match its index,
 * the cast throws ClassCastException.
 */
package unnamed;

import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.MultiProcessCoordinator;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.settings.IntegrationsActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DelegateFunction implements UnaryCallback {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final byte index;
    /**
     * Receiver of the chosen branch. Its runtime type must match the cast that branch makes, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public DelegateFunction(Object target, byte index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Fixes the index at 14, so invoke releases the given mutex whatever argument it receives.
     */
    public DelegateFunction(Mutex mutex, Object owner) {
        this.index = 14;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object a1) {
        switch (index) {
            case 0:
                {
                    ThemedDialogFragment emojiPickerSheet = (ThemedDialogFragment) target;
                    String emoji = (String) a1;
                    // The getClass call throws NullPointerException on a null argument before any
                    // result is set. Most branches below use the same pattern.
                    emoji.getClass();
                    // Falls back to an empty key when the arguments hold no request_key, so
                    // setFragmentResult is never handed a null key.
                    String requestKey = "";
                    String string = emojiPickerSheet.requireArguments().getString("request_key");
                    if (string != null) {
                        requestKey = string;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("emoji", emoji);
                    // The result goes straight to a listener whose lifecycle is at least STARTED;
                    // otherwise the fragment manager keeps it under the key for later delivery,
                    // replacing any earlier result with that key.
                    emojiPickerSheet.getParentFragmentManager().setFragmentResult(requestKey, bundle);
                    Dialog dialog = emojiPickerSheet.currentDialog;
                    if (dialog instanceof SettingsDialog) {
                        boolean dismissWithAnimation = ((SettingsDialog) dialog).getDismissWithAnimation();
                    }
                    // Runs only after the result is set, so the result is registered before the
                    // sheet closes.
                    emojiPickerSheet.dismissDialog(false, false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BaseSettingsActivity experimentalActivity = (BaseSettingsActivity) target;
                    List list = (List) a1;
                    // Passes the received list to the adapter as a whole; the argument must be a
                    // List.
                    experimentalActivity.listAdapter.submitList(list);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PermissionFeatureFragment actionSheet = (PermissionFeatureFragment) target;
                    View view = (View) a1;
                    SeekableDataInput[] properties = PermissionFeatureFragment.delegatedProperties;
                    view.getClass();
                    TaskDispatcher pendingTask = actionSheet.viewHolder;
                    // A null field means no task is pending, and the click then does nothing.
                    if (pendingTask != null) {
                        pendingTask.run();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SessionDataSerializer sessionDataHolder = (SessionDataSerializer) target;
                    CorruptionException e = (CorruptionException) a1;
                    e.getClass();
                    // Logs the corruption as a warning. Instead of rethrowing, it returns new data
                    // built from a freshly generated session, with the other two fields null.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                    return new StoredSessionData(sessionDataHolder.sessionGenerator.generateNewSession(null), null, null);
                }
            case 4:
                {
                    Function1 labelFormatter = (Function1) target;
                    Integer position = (Integer) a1;
                    position.getClass();
                    // Adapts an Integer formatter to CharSequence output; the cast fails if the
                    // formatter returns any other type.
                    return (CharSequence) labelFormatter.invoke(position);
                }
            case 5:
                {
                    View viewHolder = (View) target;
                    FieldLabel buttonRes = (FieldLabel) a1;
                    buttonRes.getClass();
                    Context context = viewHolder.getContext();
                    context.getClass();
                    // Resolves the label through the captured view's own context.
                    return buttonRes.resolve(context);
                }
            case 6:
                {
                    ViewSnapshotHolder expected = (ViewSnapshotHolder) target;
                    ViewSnapshotHolder viewSnapshotHolder = (ViewSnapshotHolder) a1;
                    viewSnapshotHolder.getClass();
                    // An identity test, not equals: only the very same holder instance gives true.
                    return viewSnapshotHolder != expected ? false : true;
                }
            case 7:
                {
                    TaskScheduler taskScheduler = (TaskScheduler) target;
                    Map.Entry entry = (Map.Entry) a1;
                    entry.getClass();
                    // Only the entry's key is used, acquired in DEFERRED mode; the entry's value
                    // is ignored. The branch returns whatever tryAcquire returns.
                    return taskScheduler.tryAcquire((String) entry.getKey(), DispatchMode.DEFERRED);
                }
            case 8:
                {
                    InboundSyncDispatcher dispatcher = (InboundSyncDispatcher) target;
                    Function1 listener = (Function1) a1;
                    listener.getClass();
                    // Adds the listener to the dispatcher's collection; nothing here removes it
                    // again.
                    dispatcher.listeners.add(listener);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    IntegrationsActivity integrationsActivity = (IntegrationsActivity) target;
                    IntegrationEntry entry = (IntegrationEntry) a1;
                    entry.getClass();
                    // The entry type is set before the reload, and the list then scrolls back to
                    // its first position.
                    integrationsActivity.setEntryType(entry);
                    integrationsActivity.reloadEntries();
                    integrationsActivity.getBinding().list.scrollToPosition(0);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    KeyedEntryActivity keyedEntryActivity = (KeyedEntryActivity) target;
                    View view = (View) a1;
                    int initialState = KeyedEntryActivity.INITIAL_REQUEST;
                    view.getClass();
                    Iterable value = (Iterable) keyedEntryActivity.getViewModel().getItems().getValue();
                    // Presizes the list to the item count when the items form a Collection, and to
                    // 10 otherwise.
                    ArrayList choices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (ChoiceEntry taskItem : (Iterable<ChoiceEntry>) value) {
                        // Each item becomes one choice carrying its key and label, in iteration
                        // order.
                        choices.add(new ServiceChoice(taskItem.key, taskItem.label, null, 60));
                    }
                    ActivityResultLauncher launcher = keyedEntryActivity.resultLauncher;
                    int defaultRequest = ChooseServiceActivity.DEFAULT_REQUEST;
                    String string = keyedEntryActivity.getString(R.string.form_entry_change);
                    string.getClass();
                    // The launch goes through the activity's result launcher, so the chosen
                    // service is delivered to that launcher's registered callback. The chooser's
                    // title is the form_entry_change string.
                    launcher.launch(ChooserIntentFactory.create(keyedEntryActivity, string, choices, null));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    FieldNode node = (FieldNode) target;
                    FieldNode other = (FieldNode) a1;
                    // Matches by id, and Intrinsics.areEqual counts two null ids as equal. The
                    // matching node is replaced by a copy made with the shown arguments; every
                    // other node comes back unchanged.
                    return Intrinsics.areEqual(other.id, node.id) ? FieldNode.copy(other, null, false, false, null, 123) : other;
                }
            case 12:
                {
                    LoadStateHolder loadStateHolder = (LoadStateHolder) target;
                    Void ignored = (Void) a1;
                    // Ignores the argument and returns the holder's result as it stands at call
                    // time.
                    return loadStateHolder.result;
                }
            case 13:
                {
                    CoroutineScope appScope = (CoroutineScope) target;
                    File file = (File) a1;
                    file.getClass();
                    // The new coordinator for the given file runs on the captured scope's
                    // coroutine context.
                    return new MultiProcessCoordinator(appScope.getCoroutineContext(), file);
                }
            case 14:
                {
                    Mutex mutex = (Mutex) target;
                    Throwable cause = (Throwable) a1;
                    // Releases the lock whatever the cause is, even a null one. The mutex must be
                    // locked here, because Mutex.unlock throws IllegalStateException otherwise.
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    NsdHelper nsdHelper = (NsdHelper) target;
                    // Unboxing throws NullPointerException if the argument is null.
                    int state = (Integer) a1;
                    // Reports the integer as an error code under the service-info callback tag.
                    nsdHelper.notifyError(ServiceInfoWrapper.SERVICE_INFO_CALLBACK, state);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ProviderState providerState = (ProviderState) target;
                    JsonObject json = (JsonObject) a1;
                    json.getClass();
                    JsonObject engine = new JsonObject();
                    // Off and system each write only a type, and an account also writes its
                    // accountId. For an account the result is
                    // {"type":"account","account":<accountId>}.
                    if (providerState.equals(OffProviderState.INSTANCE)) {
                        engine.addProperty("type", "off");
                    } else if (providerState.equals(SystemProviderState.INSTANCE)) {
                        engine.addProperty("type", "system");
                    } else {
                        // Any other state is unexpected. It trips the failure check, and if that
                        // returns, the branch yields null without changing json.
                        if (!(providerState instanceof Account2)) {
                            Assertions.fail();
                            return null;
                        }
                        engine.addProperty("type", "account");
                        engine.addProperty("account", ((Account2) providerState).accountId);
                    }
                    // JsonObject.add replaces any existing engine member rather than adding a
                    // second one.
                    json.add("engine", engine);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    HashSet set = (HashSet) target;
                    String key = (String) a1;
                    key.getClass();
                    // Gives true when the captured set holds the key.
                    return set.contains(key);
                }
            case 18:
                {
                    ObjectHolder valueProvider = (ObjectHolder) target;
                    Integer key = (Integer) a1;
                    key.getClass();
                    // Reads the holder's value on each call, so it sees the map's current
                    // contents.
                    String value = (String) ((SortedMap) valueProvider.value).get(key);
                    // A key missing from the sorted map yields the empty string, never null.
                    return value != null ? value : "";
                }
            case 19:
                {
                    TransferProgressMonitor monitor = (TransferProgressMonitor) target;
                    TransferUpdate transferUpdate = (TransferUpdate) a1;
                    TimedCache holder = (TimedCache) monitor.timestampCache;
                    String id = transferUpdate.taskId;
                    id.getClass();
                    // True only while no deadline is recorded for the task id, checked against the
                    // live cache at call time.
                    return !holder.deadlines.containsKey(id);
                }
            case 20:
                {
                    PopupMenu2 popupMenu = (PopupMenu2) target;
                    PopupMenuItem item = (PopupMenuItem) a1;
                    item.getClass();
                    // The menu is dismissed first, and only then does the item's action run.
                    popupMenu.dismiss();
                    item.onClick.a();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    PanelBackdropBlur cardHolder = (PanelBackdropBlur) target;
                    RuntimeException e = (RuntimeException) a1;
                    e.getClass();
                    // e is handed to the card's UI thread, not handled on the calling thread.
                    cardHolder.card.post(new CopiedResetTask(cardHolder, e, (byte) 16));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Function2 builder = (Function2) target;
                    Context context = (Context) a1;
                    context.getClass();
                    LinearLayout layout = new LinearLayout(context);
                    // The padding is 20dp on the left and right only.
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setPadding(DensityUtils.dp(20), 0, DensityUtils.dp(20), 0);
                    // The builder fills the vertical layout using the same context, and the layout
                    // is returned whatever the builder added.
                    builder.invoke(layout, context);
                    return layout;
                }
            case 23:
                {
                    Activity activity = (Activity) target;
                    View view = (View) a1;
                    view.getClass();
                    // Any click on this view finishes the activity; the view itself is only
                    // null-checked.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) target;
                    int position = (Integer) a1;
                    // Builds "name: serial name". For example, element 2 named "id" gives "id: "
                    // followed by the serial name of element 2's descriptor.
                    return descriptor.getElementName(position) + ": " + descriptor.getElementDescriptor(position).getSerialName();
                }
            case 25:
                {
                    PluginResultWindow pluginResultWindow = (PluginResultWindow) target;
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean pressed = (Boolean) a1;
                    // The window's onTouchingChanged: a touch pauses it (highlighted, repositioning
                    // deferred), and the release posts any reposition deferred meanwhile.
                    pluginResultWindow.setPaused(pressed);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    PluginSettingsActivity activity = (PluginSettingsActivity) target;
                    String mode = (String) a1;
                    int defaultMode = PluginSettingsActivity.DEFAULT_MODE;
                    mode.getClass();
                    PluginSetupViewModel viewModel = activity.getViewModel();
                    // Only the exact string custom turns custom mode on; every other string,
                    // including one that differs only in case, turns it off.
                    boolean equals = mode.equals("custom");
                    AiChoices snapshot = viewModel.getSnapshot();
                    // With no snapshot loaded, nothing changes, not even the custom flag.
                    if (snapshot != null) {
                        viewModel.setCustom(equals);
                        // Keeps the snapshot's choices and replaces only its custom flag.
                        viewModel.update(snapshot.copy(snapshot.choices, equals));
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Activity activity = (Activity) target;
                    View view = (View) a1;
                    view.getClass();
                    // Same as index 23: any click on the view finishes the activity.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ServiceSpec serviceSpec = (ServiceSpec) target;
                    String key = (String) a1;
                    // Pairs the key with the spec's current value. Both are null-checked, so a
                    // null key or a null value throws NullPointerException.
                    return new Pair2(Objects.requireNonNull(key), Objects.requireNonNull(serviceSpec.value()));
                }
            default:
                ((TaskQueue) target).queue.addLast(a1);
                return Unit.INSTANCE;
        }
    }
}
