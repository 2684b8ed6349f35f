/*
 * Dispatches a single-argument callback to one of many unrelated operations chosen by the byte
 * opcode fixed at construction, with the receiver stored by the FunctionReference superclass
 * supplying the object each branch works on. The branches cover string resource lookup, routing
 * taps in the monitoring setup and plugin settings screens, rebuilding the OCR language config,
 * lock-free StateFlow updates of approval and uninstall flags, shell argument quoting, clipboard
 * forwarding and pruning a queue of camera open and close requests. Each branch casts the argument
 * and the receiver to the types it expects and returns Unit or a computed value. Opcodes with no
 * case of their own, such as 3 and 7, take the default branch, which behaves like opcode 0.
 */
package unnamed;

import app.welrizo.v1.service.SyncService;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonObject;

import com.google.gson.JsonNull;

import com.google.gson.JsonArray;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;
import androidx.camera.camera2.pipe.compat.CameraRequest;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestClose;
import androidx.camera.camera2.pipe.compat.RequestCloseAll;
import androidx.camera.camera2.pipe.compat.RequestCloseById;
import androidx.camera.camera2.pipe.compat.RequestOpen;
import kotlinx.coroutines.CompletableDeferred;

import app.welrizo.sdk.FunctionRow;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipDescriptionType;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One function object serving many unrelated callbacks. $opcode picks the branch, and each branch
 * casts the inherited receiver field to its own receiver type, so pairing an opcode with the wrong
 * receiver fails with ClassCastException only when invoke runs.
 */
public final class ActionDispatcher extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 2, 4 to 6 and 8 to 28 have their own cases, and
     * any other byte, including negatives, falls to the default string lookup.
     */
    public final byte $opcode;

    /**
     * The first six arguments go unchanged to FunctionReference, which keeps the receiver that
     * invoke later casts. The opcode is final, so one instance always runs the same branch.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.$opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        TextVariable e;
        switch (this.$opcode) {
            case 0:
                // The argument is read as a string resource id through Number.intValue, so any
                // boxed numeric type is accepted, and the resolved string from the receiving
                // Context is returned.
                return ((Context) this.receiver).getString(((Number) obj).intValue());
            case 1:
                return ((Context) this.receiver).getString(((Number) obj).intValue());
            case 2:
                // Calling getClass on a reference throws NullPointerException when it is null, so
                // every branch that does this rejects a null argument or receiver before any work
                // is done.
                obj.getClass();
                // Hands the MIME type string to the receiver's mapping and returns its result
                // unchanged.
                return ((ClipDescriptionType) this.receiver).utiFromMimeType((String) obj);
            case 4:
                ((Set) obj).getClass();
                WorkDatabaseTracker workDatabaseTracker = (WorkDatabaseTracker) this.receiver;
                ReentrantLock observersLock = workDatabaseTracker.observersLock;
                observersLock.lock();
                Iterable observers;
                try {
                    // The observer map's values are copied to a list while observersLock is held,
                    // so the loop below walks a snapshot after the lock is released and never
                    // reads the live map unlocked.
                    observers = CollectionsKt.toList(workDatabaseTracker.observers.values());
                } finally {
                    observersLock.unlock();
                }
                Iterator it2 = observers.iterator();
                while (it2.hasNext()) {
                    ((CacheItem) it2.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            case 5:
                ((kotlinx.coroutines.JobNode) this.receiver).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                // The argument is a monitoring method family tapped in the setup router screen.
                MonitoringMethodFamilyUi monitorEvent = (MonitoringMethodFamilyUi) obj;
                monitorEvent.getClass();
                MonitoringSetupRouterActivity routerActivity = (MonitoringSetupRouterActivity) this.receiver;
                MonitoringSetupRouterActivity.Companion setupSupport = MonitoringSetupRouterActivity.Companion;
                routerActivity.getClass();
                MonitoringMethodUi methodOption = monitorEvent.getMethod();
                // A family with a single method and no method list selects that method's plan
                // only when it is enabled, and a disabled one does nothing. A family with a method
                // list instead records the family, turns the resolver switch off and redraws.
                if (monitorEvent.getMethods().isEmpty() && methodOption != null) {
                    if (methodOption.getEnabled()) {
                        routerActivity.onChooserPlanClick(methodOption.getPlan());
                    }
                } else {
                    routerActivity.selectedFamily = monitorEvent.getFamily();
                    routerActivity.resolverSwitchOn = false;
                    routerActivity.updateUi();
                }
                return Unit.INSTANCE;
            case 8:
                String url = (String) obj;
                url.getClass();
                Context routerActivity3 = (Context) this.receiver;
                routerActivity3.getClass();
                // Opens the URL through ShareUtils using the receiver as the Context.
                ShareUtils.openUrl(routerActivity3, url);
                return Unit.INSTANCE;
            case 9:
                NsdFailure networkEvent = (NsdFailure) obj;
                networkEvent.getClass();
                ((NearbyServiceController) this.receiver).reportNsdFailure(networkEvent);
                return Unit.INSTANCE;
            case 10:
                ((NsdServiceInfo) obj).getClass();
                ((NsdHelper) this.receiver).handleServiceFound((NsdServiceInfo) obj);
                return Unit.INSTANCE;
            case 11:
                List languageList = (List) obj;
                languageList.getClass();
                OcrServiceViewModel ocrServiceViewModel = (OcrServiceViewModel) this.receiver;
                ocrServiceViewModel.getClass();
                // Parses the current state values into a JSON object. When parsing yields null, an
                // empty object is used instead, and otherwise a deep copy is edited so the parsed
                // tree is left untouched.
                JsonObject parsedConfig = OcrEngineConfigs.parseJsonObject(ocrServiceViewModel.state.getValue().values);
                JsonObject config = parsedConfig != null ? parsedConfig.deepCopy() : new JsonObject();
                // An empty selection removes the "languages" key altogether rather than storing an
                // empty array, so the engine sees no language setting at all.
                if (languageList.isEmpty()) {
                    config.remove("languages");
                } else {
                    JsonArray languages = new JsonArray();
                    Iterator it3 = languageList.iterator();
                    while (it3.hasNext()) {
                        String language = (String) it3.next();
                        // Null entries become JsonNull, so ["eng", null] is stored as "languages":
                        // ["eng", null] with its order kept.
                        languages.add(language == null ? JsonNull.INSTANCE : new JsonPrimitive(language));
                    }
                    config.add("languages", languages);
                }
                // The rebuilt config triggers a fresh load on the view model.
                OcrServiceViewModel.startLoad(ocrServiceViewModel, config);
                return Unit.INSTANCE;
            case 12:
                boolean checked = ((Boolean) obj).booleanValue();
                MutableStateFlow stateFlow = ((PluginViewModel) this.receiver).state;
                Object value;
                PluginDetailState pluginDetailState;
                ApprovalState approvalState;
                // Compare-and-set loop: the state is re-read and the copy rebuilt until no other
                // writer changed it between getValue and compareAndSet, so concurrent updates are
                // not lost. When approval is null the new copy carries null, and only the rest of
                // the copy is written.
                do {
                    value = stateFlow.getValue();
                    pluginDetailState = (PluginDetailState) value;
                    approvalState = pluginDetailState.approval;
                } while (!stateFlow.compareAndSet(value, PluginDetailState.copy(pluginDetailState, false, null, null, null, null, approvalState != null ? ApprovalState.copy$default(approvalState, checked, false, null, 223) : null, null, null, null, 991)));
                return Unit.INSTANCE;
            case 13:
                boolean checked2 = ((Boolean) obj).booleanValue();
                MutableStateFlow stateFlow2 = ((PluginViewModel) this.receiver).state;
                Object value2;
                PluginDetailState pluginDetailState2;
                UninstallState uninstallState;
                // Same retry loop as the approval toggle above, but it sets the purge-usage flag
                // on the uninstall state through withPurgeUsage, and a null uninstall state stays
                // null.
                do {
                    value2 = stateFlow2.getValue();
                    pluginDetailState2 = (PluginDetailState) value2;
                    uninstallState = pluginDetailState2.uninstall;
                } while (!stateFlow2.compareAndSet(value2, PluginDetailState.copy(pluginDetailState2, false, null, null, null, null, null, uninstallState != null ? UninstallState.withPurgeUsage(uninstallState, checked2) : null, null, null, 959)));
                return Unit.INSTANCE;
            case 14:
                // Calls a suspend function with the given continuation, so the return value
                // follows the Kotlin convention of either the result or the coroutine suspension
                // marker.
                return ((PluginHost2) this.receiver).currentInstallLimit((Continuation) obj);
            case 15:
                // Same suspend-call pattern as the install limit query, here refreshing the store
                // purchase.
                return ((PluginHost2) this.receiver).refreshStorePurchase((Continuation) obj);
            case 16:
                ((FunctionRow) obj).getClass();
                PluginRunPanel pluginRunPanel = (PluginRunPanel) this.receiver;
                // Forwards a tapped function row to the run panel's pick.
                pluginRunPanel.pick((FunctionRow) obj);
                return Unit.INSTANCE;
            case 17:
                ((FunctionRow) obj).getClass();
                PluginRunPanel pluginRunPanel2 = (PluginRunPanel) this.receiver;
                // Forwards the row to the run panel's options screen instead of pick.
                pluginRunPanel2.openOptions((FunctionRow) obj);
                return Unit.INSTANCE;
            case 18:
                ClipRequest2 clipRequest = (ClipRequest2) obj;
                clipRequest.getClass();
                // Both activity locals read the same field, and the one used varies by sub-case
                // below.
                PluginSettingsRefs pluginSettingsRefs = (PluginSettingsRefs) this.receiver;
                PluginSettingsActivity pluginSettingsActivity = pluginSettingsRefs.activity;
                PluginSettingsActivity pluginSettingsActivity2 = pluginSettingsRefs.activity;
                Repository repository = clipRequest.session;
                // The session items joined with dots serve as the key string for the choice bottom
                // sheet in the list sub-case.
                String joinedItems = LayoutUtils.joinWithDots(repository.getItems());
                FieldType fieldType = clipRequest.target;
                // The field type's ordinal picks the editor. Ordinals 0 and 10 do nothing, and any
                // ordinal not listed reaches Unreachable.fail.
                switch (fieldType.ordinal()) {
                    case 0:
                    case 10:
                        return Unit.INSTANCE;
                    // Choice fields: a bottom sheet lists the request entries with the request
                    // note as the only preselected value, and the ActionCallback built from the
                    // refs and request handles the pick.
                    case 1:
                    case 5:
                        String title = clipRequest.title;
                        List entries = clipRequest.entries;
                        List notes = CollectionsKt.listOf(clipRequest.note);
                        AiChoiceSet aiChoiceSet = new AiChoiceSet(entries, notes, false, null);
                        ActionCallback actionCallback = new ActionCallback(pluginSettingsRefs, clipRequest);
                        BottomSheetFactory.createBottomSheet(pluginSettingsActivity2, title, aiChoiceSet, new MultiServiceHolder(actionCallback, null, 6), joinedItems, clipRequest.expanded);
                        return Unit.INSTANCE;
                    // Language fields: the source must be a NamedFlag, otherwise the cast throws,
                    // and its name becomes the single preselected language in the picker.
                    case 2:
                        FieldNode style = repository.getStyle();
                        FieldValue source = repository.getSource();
                        source.getClass();
                        ClipHelpers.showLanguagePicker(pluginSettingsActivity2, style, CollectionsKt.listOf(((NamedFlag) source).name), new ActionCallback(clipRequest, pluginSettingsRefs), null, 240);
                        return Unit.INSTANCE;
                    // Free-input fields: the source must be a NamedFlag whose name seeds the
                    // editor. The input type is NUMBER only for FieldType.NUMBER and TEXT for the
                    // other three ordinals.
                    case 3:
                    case 4:
                    case 6:
                    case 9:
                        FieldValue source2 = repository.getSource();
                        source2.getClass();
                        NamedFlag namedFlag = (NamedFlag) source2;
                        InputKind2 inputKind2 = fieldType == FieldType.NUMBER ? InputKind2.NUMBER : InputKind2.TEXT;
                        FieldNode style2 = repository.getStyle();
                        String name = namedFlag.name;
                        if (repository instanceof TextVariable) {
                            e = (TextVariable) repository;
                        } else {
                            e = null;
                        }
                        // The label comes from a TextVariable session first, then from an
                        // OptionalField session, and stays null when neither gives one. Each label
                        // is resolved against the activity.
                        String label = e != null && e.label != null ? e.label.resolve(pluginSettingsActivity) : null;
                        if (label == null) {
                            label = repository instanceof OptionalField && ((OptionalField) repository).label != null ? ((OptionalField) repository).label.resolve(pluginSettingsActivity) : null;
                        }
                        if (repository instanceof TextVariable) {
                            e = (TextVariable) repository;
                        } else {
                            e = null;
                        }
                        // A TextVariable supplies its own input kind, and any other session type
                        // defaults to TEXT.
                        InputKind inputKind = e != null ? e.kind : InputKind.TEXT;
                        // The edited value is handed to a DispatchFunction3 with opcode 19, which
                        // also holds the flag, refs and request.
                        SheetEditor.showEditSheet(pluginSettingsActivity, new InputConfig(inputKind2, style2, name, label, inputKind, false, null, 96), new DispatchFunction3(namedFlag, pluginSettingsRefs, clipRequest, (byte) 19));
                        return Unit.INSTANCE;
                    // Secret fields: the source is cast to OptionalValue and the session to
                    // ViewSnapshot. The editor is marked as already set when the highlighted state
                    // is SET or WILL_SET, and its result goes to a DispatchFunction3 with opcode
                    // 20.
                    case 7:
                        FieldValue source3 = repository.getSource();
                        source3.getClass();
                        OptionalValue optionalValue = (OptionalValue) source3;
                        ViewSnapshot viewSnapshot = (ViewSnapshot) repository;
                        FieldNode configRef = viewSnapshot.sourceId;
                        SetState setState = viewSnapshot.highlightedEntityId;
                        SheetEditor.showEditSheet(pluginSettingsActivity, new InputConfig(InputKind2.SECRET, configRef, null, null, null, setState == SetState.SET || setState == SetState.WILL_SET, null, 92), new DispatchFunction3(optionalValue, pluginSettingsRefs, clipRequest, (byte) 20));
                        return Unit.INSTANCE;
                    case 8:
                        // This ordinal is delegated whole to the refs' secondaryAction with the
                        // request as its argument.
                        pluginSettingsRefs.secondaryAction.invoke(clipRequest);
                        return Unit.INSTANCE;
                    default:
                        Unreachable.fail();
                        return null;
                }
            case 19:
                ConfigEntry configEntry = (ConfigEntry) obj;
                configEntry.getClass();
                PluginSettingsActivity settingsActivity = (PluginSettingsActivity) this.receiver;
                int mode = PluginSettingsActivity.DEFAULT_MODE;
                // The entry is stored on the activity before either launcher is started.
                settingsActivity.errorHandler = configEntry;
                FieldNode configRef2 = configEntry.report.context;
                // Builds a choice group from the entry's report context. Success opens the
                // chooser, None opens the keyed entry screen, and any other result reaches
                // Unreachable.fail.
                ResolutionResult choiceGroup = FormTreeUtils.buildChoiceGroup(configRef2);
                if (choiceGroup instanceof ResolutionSuccess) {
                    ActivityResultLauncher listLauncher = settingsActivity.listLauncher;
                    int requestCode = ChooseServiceActivity.DEFAULT_REQUEST;
                    String addEntryTitle = settingsActivity.getString(R.string.form_add_entry_title, configEntry.label);
                    addEntryTitle.getClass();
                    // The chooser title is the add-entry string formatted with the entry label,
                    // the choices are converted to list items, and the prompt is a second string
                    // resource.
                    listLauncher.launch(ChooserIntentFactory.create(settingsActivity, addEntryTitle, ItemConverter.convertItems(((ResolutionSuccess) choiceGroup).choices), settingsActivity.getString(R.string.form_add_entry_prompt)));
                    return Unit.INSTANCE;
                }
                if (!choiceGroup.equals(ResolutionNone.INSTANCE)) {
                    Unreachable.fail();
                    return null;
                }
                ActivityResultLauncher advancedLauncher = settingsActivity.advancedLauncher;
                String pluginId = settingsActivity.getViewModel().pluginId;
                Collection path = configRef2.path;
                pluginId.getClass();
                path.getClass();
                Intent intent = new Intent(settingsActivity, (Class<?>) KeyedEntryActivity.class);
                intent.putExtra("plugin_id", pluginId);
                // The field path travels as a String array under "list", together with the plugin
                // id under "plugin_id".
                intent.putExtra("list", (String[]) path.toArray(new String[0]));
                intent.getClass();
                advancedLauncher.launch(intent);
                return Unit.INSTANCE;
            case 20:
                ConfigEntry configEntry2 = (ConfigEntry) obj;
                configEntry2.getClass();
                PluginSettingsActivity settingsActivity2 = (PluginSettingsActivity) this.receiver;
                int mode2 = PluginSettingsActivity.DEFAULT_MODE;
                settingsActivity2.getClass();
                ArrayList options = configEntry2.options;
                // Each option becomes a ListItem showing its label and carrying its value wrapped
                // in OptionValue, in the same order as the options.
                ArrayList optionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                int optionCount = options.size();
                int optionIndex = 0;
                while (optionIndex < optionCount) {
                    ConfigOption option = (ConfigOption) options.get(optionIndex);
                    optionIndex++;
                    optionItems.add(new ListItem(option.label, new OptionValue(option.value), null, null, 28));
                }
                // Only the first option with selected set counts. When none is selected, an empty
                // label is preselected instead.
                ConfigOption selectedOption = null;
                int searchCount = options.size();
                for (int searchIndex = 0; searchIndex < searchCount; searchIndex++) {
                    ConfigOption candidateOption = (ConfigOption) options.get(searchIndex);
                    if (candidateOption.selected) {
                        selectedOption = candidateOption;
                        break;
                    }
                }
                String selectedLabel = selectedOption != null ? selectedOption.label : null;
                if (selectedLabel == null) {
                    selectedLabel = "";
                }
                ReportState details = configEntry2.report;
                FieldNode detailsContext;
                String key;
                if (details != null && (detailsContext = details.context) != null) {
                    key = detailsContext.key();
                } else {
                    key = null;
                }
                // The sheet title is the report context's key, or empty when the report or its
                // context is null.
                String sheetTitle = key == null ? "" : key;
                AiChoiceSet aiChoiceSet2 = new AiChoiceSet(optionItems, CollectionsKt.listOf(selectedLabel), false, null);
                ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(settingsActivity2, configEntry2, (byte) 1);
                // The sheet key is "default:" plus the context path joined with dots, so a path of
                // a and b gives "default:a.b". The pick goes to an ActionDispatcher2 with opcode
                // 1.
                BottomSheetFactory.createBottomSheet(settingsActivity2, sheetTitle, aiChoiceSet2, new MultiServiceHolder(actionDispatcher2, null, 6), "default:".concat(CollectionUtils.joinToString(configEntry2.report.context.path, ".", null, null, null, 62)), false);
                return Unit.INSTANCE;
            case 21:
                ClipRequest2 filterRequest = (ClipRequest2) obj;
                filterRequest.getClass();
                ((PluginSetupViewModel) this.receiver).applyFilter(filterRequest);
                return Unit.INSTANCE;
            case 22:
                ClipRequest2 listRequest = (ClipRequest2) obj;
                listRequest.getClass();
                PluginSettingsActivity settingsActivity3 = (PluginSettingsActivity) this.receiver;
                int mode3 = PluginSettingsActivity.DEFAULT_MODE;
                // The request is stored on the activity before the list editor is launched.
                settingsActivity3.optionsDialogHelper = listRequest;
                Repository repository2 = listRequest.session;
                FieldValue source4 = repository2.getSource();
                source4.getClass();
                ArrayValue arrayValue = (ArrayValue) source4;
                ActivityResultLauncher editLauncher = settingsActivity3.editLauncher;
                int limit = ListEditActivity.UNSET_LIMIT;
                String listTitle = listRequest.title;
                ArrayList itemNames = new ArrayList();
                // Only NamedFlag items with a non-null name are collected, and any other item in
                // the array is skipped without error.
                Iterator it4 = arrayValue.items.iterator();
                while (it4.hasNext()) {
                    FieldValue fieldValue = (FieldValue) it4.next();
                    String itemName = null;
                    NamedFlag namedFlag2 = fieldValue instanceof NamedFlag ? (NamedFlag) fieldValue : null;
                    if (namedFlag2 != null) {
                        itemName = namedFlag2.name;
                    }
                    if (itemName != null) {
                        itemNames.add(itemName);
                    }
                }
                String hint = repository2.getStyle().help;
                // The placeholder is the add-hint string formatted with the list title, while the
                // hint is the style's help text, which may be null.
                String placeholder = settingsActivity3.getString(R.string.form_list_add_hint, listTitle);
                listTitle.getClass();
                Intent listIntent = new Intent(settingsActivity3, (Class<?>) ListEditActivity.class).putExtra("title", listTitle);
                ArrayList itemsCopy = new ArrayList(itemNames);
                // The names are sent as one JSON array string under "items", so a and b travel as
                // ["a","b"].
                JsonArray itemsJson = new JsonArray();
                Iterator it5 = itemsCopy.iterator();
                while (it5.hasNext()) {
                    itemsJson.add(new JsonPrimitive((String) it5.next()));
                }
                Intent listIntentWithExtras = listIntent.putExtra("items", itemsJson.toString()).putExtra("hint", hint).putExtra("placeholder", placeholder);
                listIntentWithExtras.getClass();
                editLauncher.launch(listIntentWithExtras);
                return Unit.INSTANCE;
            case 23:
                boolean checked3 = ((Boolean) obj).booleanValue();
                MutableStateFlow stateFlow3 = ((PluginImporter) this.receiver).uiState;
                Object value3;
                PluginsUiState pluginsUiState;
                ApprovalState approvalState2;
                // Same compare-and-set retry as the plugin detail approval toggle, applied to the
                // importer's UI state.
                do {
                    value3 = stateFlow3.getValue();
                    pluginsUiState = (PluginsUiState) value3;
                    approvalState2 = pluginsUiState.approval;
                } while (!stateFlow3.compareAndSet(value3, PluginsUiState.copy$default(pluginsUiState, null, false, null, null, null, approvalState2 != null ? ApprovalState.copy$default(approvalState2, checked3, false, null, 223) : null, null, null, null, 479)));
                return Unit.INSTANCE;
            case 24:
                boolean checked4 = ((Boolean) obj).booleanValue();
                MutableStateFlow stateFlow4 = ((PluginImporter) this.receiver).uiState;
                Object value4;
                PluginsUiState pluginsUiState2;
                UninstallState uninstallState2;
                // Same retry loop for the importer's uninstall purge-usage flag, where a null
                // uninstall state stays null.
                do {
                    value4 = stateFlow4.getValue();
                    pluginsUiState2 = (PluginsUiState) value4;
                    uninstallState2 = pluginsUiState2.uninstall;
                } while (!stateFlow4.compareAndSet(value4, PluginsUiState.copy$default(pluginsUiState2, null, false, null, null, null, null, null, uninstallState2 != null ? UninstallState.withPurgeUsage(uninstallState2, checked4) : null, null, 383)));
                return Unit.INSTANCE;
            case 25:
                // The camera request list is edited in place in three passes: close requests move
                // to the front, everything before the last close-all is dropped, and requests made
                // redundant by a later one are pruned.
                List requests = (List) obj;
                requests.getClass();
                ((PruningCamera2DeviceManager) this.receiver).getClass();
                // RequestClose entries move to the front of requests, in place, keeping their relative
                // order. For A, B, C the reversed list C, B, A is inserted one by one at index 0,
                // giving A, B, C. A single entry needs no reversal.
                ArrayList prioritized = new ArrayList();
                // Each RequestClose is collected first so all of them can be taken out together
                // before being reinserted.
                for (Object queued : requests) {
                    if (((CameraRequest) queued) instanceof RequestClose) {
                        prioritized.add(queued);
                    }
                }
                // removeAll takes out every element equal to one in prioritized, leaving only the
                // other request kinds.
                requests.removeAll(prioritized);
                List reordered;
                if (prioritized.size() <= 1) {
                    reordered = CollectionsKt.toList(prioritized);
                } else {
                    reordered = CollectionsKt.toMutableList(prioritized);
                    Collections.reverse(reordered);
                }
                Iterator reorderedIterator = reordered.iterator();
                while (reorderedIterator.hasNext()) {
                    requests.add(0, (CameraRequest) reorderedIterator.next());
                }
                // Scans from the end for the last RequestCloseAll. nextIndex() after previous() is that
                // element's own index, and -1 means none was found.
                ListIterator backwards = requests.listIterator(requests.size());
                int lastIndex;
                while (true) {
                    if (!backwards.hasPrevious()) {
                        lastIndex = -1;
                        break;
                    }
                    if (((CameraRequest) backwards.previous()) instanceof RequestCloseAll) {
                        lastIndex = backwards.nextIndex();
                        break;
                    }
                }
                // When the last RequestCloseAll is not already first, every entry before it is removed from
                // the front, including any RequestClose just moved there. An index of 0 or -1 removes
                // nothing.
                if (lastIndex > 0) {
                    // Entries at indexes 0 to lastIndex minus 1 are removed from the head one at a
                    // time, leaving the close-all first. For Close(A), Open(B), CloseAll,
                    // lastIndex is 2, so two removals leave CloseAll alone.
                    Object lastEntry = requests.get(lastIndex);
                    lastEntry.getClass();
                    RequestCloseAll last = (RequestCloseAll) lastEntry;
                    int removedCount = 0;
                    while (removedCount < lastIndex) {
                        CameraRequest removed = (CameraRequest) requests.remove(0);
                        CompletableDeferred handle;
                        if (removed instanceof RequestCloseById) {
                            handle = ((RequestCloseById) removed).getDeferred();
                        } else if (removed instanceof RequestCloseAll) {
                            handle = ((RequestCloseAll) removed).getDeferred();
                        } else {
                            handle = null;
                        }
                        // Handles from removed RequestCloseById and RequestCloseAll entries are passed to the kept RequestCloseAll
                        // through last.getDeferred().invokeOnCompletion, and removed RequestOpen entries also have disconnect called.
                        if (handle != null) {
                            final CompletableDeferred removedHandle = handle;
                            // The lambda ignores the cause and completes the removed handle with
                            // Unit whether the kept close-all ends normally or fails.
                            last.getDeferred().invokeOnCompletion(cause -> { removedHandle.complete(Unit.INSTANCE); return Unit.INSTANCE; });
                        }
                        if (removed instanceof RequestOpen) {
                            CameraRequestIds.disconnect(removed);
                        }
                        removedCount++;
                    }
                }
                // Indexes of pruned requests are recorded here, and a LinkedHashSet keeps them in
                // the ascending order they are found.
                Set pruned = new LinkedHashSet();
                Iterator pendingIterator = requests.iterator();
                int index = 0;
                while (pendingIterator.hasNext()) {
                    // nextIndex both advances the outer counter and marks where the forward search
                    // starts, so only requests after the current one can prune it.
                    int nextIndex = index + 1;
                    CameraRequest pending = (CameraRequest) pendingIterator.next();
                    Integer prunedBy;
                    // Find a later request that makes this one redundant
                    search: {
                        if (pending instanceof RequestOpen) {
                            RequestOpen openRequest = (RequestOpen) pending;
                            String cameraId = CameraRequestIds.cameraId(openRequest);
                            // The camera set is built from openRequest.getSharedCameraIds() and the request's own
                            // camera id.
                            Set cameraIds = CollectionsKt.toSet(CollectionUtils.plusElement(openRequest.getSharedCameraIds(), CameraRequestIds.box(cameraId)));
                            int pendingCount = requests.size();
                            for (int laterIndex = nextIndex; laterIndex < pendingCount; laterIndex++) {
                                CameraRequest later = (CameraRequest) requests.get(laterIndex);
                                boolean supersedes;
                                if (later instanceof RequestCloseById) {
                                    // A later close-by-id prunes the open when its active camera
                                    // id is in the open's camera set. An open of camera 0 sharing
                                    // camera 1 is pruned by a later close of 1.
                                    supersedes = cameraIds.contains(CameraRequestIds.box(CameraRequestIds.activeCameraId(later)));
                                } else if (later instanceof RequestOpen) {
                                    RequestOpen laterOpenRequest = (RequestOpen) later;
                                    String laterCameraId = CameraRequestIds.cameraId(laterOpenRequest);
                                    Set laterCameraIds = CollectionsKt.toSet(CollectionUtils.plusElement(laterOpenRequest.getSharedCameraIds(), CameraRequestIds.box(laterCameraId)));
                                    // A later RequestOpen counts when the two ids are equal or when
                                    // its camera set differs from this one.
                                    supersedes = Intrinsics.areEqual(cameraId, laterCameraId) || !cameraIds.equals(laterCameraIds);
                                } else {
                                    supersedes = false;
                                }
                                if (supersedes) {
                                    prunedBy = laterIndex;
                                    break search;
                                }
                            }
                        } else if (pending instanceof RequestCloseById) {
                            // The count is read after the earlier removals, so the search covers
                            // the list as it now stands.
                            int pendingCount = requests.size();
                            for (int laterIndex = nextIndex; laterIndex < pendingCount; laterIndex++) {
                                CameraRequest later = (CameraRequest) requests.get(laterIndex);
                                // A RequestCloseById is pruned by the first later RequestCloseById whose camera id
                                // equals its own.
                                if (later instanceof RequestCloseById && Intrinsics.areEqual(CameraRequestIds.activeCameraId(later), CameraRequestIds.activeCameraId(pending))) {
                                    prunedBy = laterIndex;
                                    break search;
                                }
                            }
                        }
                        // Reached only when no later request matched, since a match leaves the
                        // block through break search.
                        prunedBy = null;
                    }
                    if (prunedBy != null) {
                        CameraRequest pruner = (CameraRequest) requests.get(prunedBy);
                        // Each pruning decision is logged at debug level under the tag "CXCP".
                        Log.d("CXCP", pending + " is pruned by " + pruner);
                        pruned.add(index);
                        // A pruned RequestCloseById is handed to its RequestCloseById pruner through invokeOnCompletion. Other pruner
                        // pairs pass nothing on.
                        if (pending instanceof RequestCloseById && pruner instanceof RequestCloseById) {
                            CompletableDeferred prunerHandle = ((RequestCloseById) pruner).getDeferred();
                            final RequestCloseById prunedClose = (RequestCloseById) pending;
                            prunerHandle.invokeOnCompletion(cause -> { prunedClose.getDeferred().complete(Unit.INSTANCE); return Unit.INSTANCE; });
                        }
                    }
                    index = nextIndex;
                }
                ArrayList prunedRequests = new ArrayList();
                Iterator prunedIterator = CollectionsKt.reversed(pruned).iterator();
                while (prunedIterator.hasNext()) {
                    // Walks the recorded indexes in reverse, removes the entry at each index
                    // adjusted by the count already removed, and collects the removed entries in
                    // prunedRequests.
                    prunedRequests.add(requests.remove(((Number) prunedIterator.next()).intValue() - prunedRequests.size()));
                }
                Iterator closeIterator = prunedRequests.iterator();
                // Pruned RequestOpen entries get disconnect only after all removals are done.
                while (closeIterator.hasNext()) {
                    CameraRequest prunedRequest = (CameraRequest) closeIterator.next();
                    if (prunedRequest instanceof RequestOpen) {
                        CameraRequestIds.disconnect(prunedRequest);
                    }
                }
                return Unit.INSTANCE;
            case 26:
                String s = (String) obj;
                s.getClass();
                ((PermissionCommands) this.receiver).getClass();
                // Wraps the string in single quotes and rewrites each embedded quote as quote,
                // backslash, quote, quote, so it's becomes 'it'\''s'.
                return SharedHelpers.concatThree("'", s.replace("'", "'\\''"), "'");
            case 27:
                String script = (String) obj;
                script.getClass();
                ((ScriptRunner) this.receiver).getClass();
                // Quoting is delegated to the shared quoter, and the receiver is only checked for
                // null.
                return ScriptQuoting.quoter.quote(script);
            case 28:
                FullCapturedClipboardDto clipboardDto = (FullCapturedClipboardDto) obj;
                clipboardDto.getClass();
                ShizukuClipboardBridge shizukuClipboardBridge = (ShizukuClipboardBridge) this.receiver;
                IClipboardMonitorService iClipboardMonitorService = shizukuClipboardBridge.service;
                // When the service is null the captured clipboard is dropped. Otherwise a
                // coroutine launched on the bridge scope runs ClipPreviewData with that service
                // and the captured data.
                if (iClipboardMonitorService != null) {
                    CoroutineLauncher.launch(shizukuClipboardBridge.getScope(), null, null, new ClipPreviewData(iClipboardMonitorService, clipboardDto, null, (byte) 16), 3);
                }
                return Unit.INSTANCE;
            default:
                // Covers opcodes 3, 7 and any value without its own case, with the same resource
                // string lookup as opcode 0.
                return ((Context) this.receiver).getString(((Number) obj).intValue());
        }
    }
}
