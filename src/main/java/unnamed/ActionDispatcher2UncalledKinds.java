package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.Job;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.BuiltInAlias;
import app.welrizo.sdk.SyncType;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.ProActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bodies of ActionDispatcher2 kinds 0, 2, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 and 17, moved
 * here line for line from the switch in ActionDispatcher2.invoke. No code builds these kinds (6
 * only from SwitchSuspendLambda kind 13, which only its own create builds; 13 only from
 * ClipDatabaseDao, the WorkSpecDao copy nothing constructs), and each body names classes or
 * members that exist nowhere in this code; kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class ActionDispatcher2UncalledKinds {
    public final Object first;
    public final Object second;

    ActionDispatcher2UncalledKinds(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    Object kind0(Object input) {
                    AppBaseActivity activity = (PluginSettingsActivity) first;
                    AiChoiceKey key = (AiChoiceKey) second;
                    String choiceString = (String) input;
                    int defaultMode = PluginSettingsActivity.DEFAULT_MODE;
                    choiceString.getClass();
                    PluginSetupViewModel viewModel = (PluginSetupViewModel) activity.getViewModel();
                    AiModelChoice choice = AiModelChoices.parseChoice(choiceString);
                    AiChoiceSettings aiChoices = viewModel.aiChoices;
                    if (aiChoices != null) {
                        Map existing = aiChoices.choices;
                        Map updated;
                        if (choice == null) {
                            LinkedHashMap copy = new LinkedHashMap(existing);
                            updated = copy;
                            updated.remove(key);
                            int size = updated.size();
                            if (size != 0) {
                                if (size == 1) {
                                    Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                                    updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                                    updated.getClass();
                                }
                            } else {
                                updated = EmptyMapHolder.INSTANCE;
                            }
                        } else if (existing.isEmpty()) {
                            updated = Collections.singletonMap(key, choice);
                            updated.getClass();
                        } else {
                            LinkedHashMap copy = new LinkedHashMap(existing);
                            copy.put(key, choice);
                            updated = copy;
                        }
                        viewModel.setAiChoices(AiChoiceSettings.copy(AiChoiceSettings.copy(aiChoices, false, updated, 1), viewModel.customModel, null, 2));
                    }
                    return Unit.INSTANCE;
    }

    Object kind2(Object input) {
                    SessionLongLookup lookup = (SessionLongLookup) first;
                    PreferenceEntry entry = (PreferenceEntry) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    lookup.converter.b(factory, entry);
                    return Unit.INSTANCE;
    }

    Object kind4(Object input) {
                    CloseableResource closeable = (ResultData) first;
                    TaggedHolder holder = (TaggedHolder) second;
                    for (ScanItem item : (List<ScanItem>) input) {
                        int code = item.source.getKind();
                        if (code != 7 && code != 8) {
                            continue;
                        }
                        String text = item.source.getText();
                        if (text != null) {
                            ((TextCallback) holder.primary).invoke(text);
                        }
                    }
                    closeable.close();
                    return Unit.INSTANCE;
    }

    Object kind6(Object input) {
                    List listeners = (List) first;
                    WaiterRegistry holder = (WaiterRegistry) second;
                    Throwable error = (Throwable) input;
                    if (error != null) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ((CompletableDeferred) iterator.next()).completeExceptionally(error);
                        }
                    } else {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ((CompletableDeferred) iterator.next()).complete(Unit.INSTANCE);
                        }
                    }
                    synchronized (holder.lock) {
                        holder.waiters.removeAll(listeners);
                    }
                    return Unit.INSTANCE;
    }

    Object kind7(Object input) {
            SpanOutput resultValue = null;
                    HashMap map = (HashMap) first;
                    SpanContext scope = (SpanContext) second;
                    TraceSpan span = (TraceSpan) input;
                    span.getClass();
                    Object entry = map.get(span);
                    if (entry != null) {
                        EndpointPair pair = (EndpointPair) entry;
                        resultValue = span.createOutput(scope, pair.start, pair.end);
                        resultValue.getClass();
                    } else {
                        WindowHelper.throwIllegalArgument("Required value was null.");
                    }
                    return resultValue;
    }

    Object kind8(Object input) {
                    ConfigState2 config = (ConfigState2) first;
                    SwitchOption state = (SwitchOption) second;
                    Boolean enabled = (Boolean) input;
                    enabled.getClass();
                    ((ClipPreviewActionHandler) config.handler).invoke(state.key, enabled);
                    return Unit.INSTANCE;
    }

    Object kind9(Object input) {
        int matched = 0;
                    SyncType type = (SyncType) first;
                    SyncTarget expected = (SyncTarget) second;
                    Pair2 pair = (Pair2) input;
                    pair.getClass();
                    if (pair.first == type && ViewDragCallback.areEqual(pair.second, expected)) {
                        matched = 1;
                    }
                    break;
        return matched != 0;
    }

    Object kind10(Object input) {
                    ResourcePair resource = (ResourcePair) first;
                    h56 info = (h56) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    resource.scheduler.b(factory, info);
                    return Unit.INSTANCE;
    }

    Object kind11(Object input) {
                    TaskRegistry owner = (TaskRegistry) first;
                    Job deferred = (Job) second;
                    Throwable error = (Throwable) input;
                    synchronized (owner.lock) {
                        owner.activeTasks.remove(deferred);
                    }
                    return Unit.INSTANCE;
    }

    Object kind12(Object input) {
                    ClipRepositoryHolder holder = (ClipRepositoryHolder) first;
                    StringPair pair = (StringPair) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    holder.coordinator.b(factory, pair);
                    return Unit.INSTANCE;
    }

    Object kind13(Object input) {
                    WorkState workState = (WorkState) first;
                    String workId = (String) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    SqlStatement statement = factory.createStatement("UPDATE workspec SET state=? WHERE id=?");
                    int changed;
                    try {
                        statement.bindLong(1, WorkStateConverter.toInt(workState));
                        statement.bindText(2, workId);
                        statement.step();
                        changed = SqliteUtils.changedRows(factory);
                    } finally {
                        statement.close();
                    }
                    return changed;
    }

    Object kind14(Object input) {
                    WorkData data = (WorkData) first;
                    String workId = (String) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    SqlStatement statement = factory.createStatement("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData defaultValue = WorkData.EMPTY;
                        statement.bindBlob(1, WorkDataSerializer.toByteArray(data));
                        statement.bindText(2, workId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
    }

    Object kind15(Object input) {
                    ClipDatabaseDao dao = (ClipDatabaseDao) first;
                    ClipFilterContext filterContext = (ClipFilterContext) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    dao.lock.b(factory, filterContext);
                    return Unit.INSTANCE;
    }

    Object kind16(Object input) {
                    ClipRepositoryHolder2 holder = (ClipRepositoryHolder2) first;
                    TagEntry keyHolder = (TagEntry) second;
                    StatementFactory factory = (StatementFactory) input;
                    factory.getClass();
                    holder.cacheBuffer.b(factory, keyHolder);
                    return Unit.INSTANCE;
    }

    Object kind17(Object input) {
        int flag = 1;
                    OcrServiceActivity activity = (OcrServiceActivity) first;
                    ConfigOption option = (ConfigOption) second;
                    OptionAction action = (OptionAction) input;
                    int initialRequest = OcrServiceActivity.INITIAL_REQUEST;
                    action.getClass();
                    if (action == OptionAction.DELETE) {
                        OcrServiceViewModel viewModel = (OcrServiceViewModel) activity.getViewModel();
                        String optionId = option.id;
                        OcrUiState value = (OcrUiState) viewModel.state.getValue();
                        IndexedEntry form = value.form;
                        TaggedHolder removal = null;
                        FieldNode accountsNode;
                        if (form != null && (accountsNode = value.accountsNode) != null) {
                            String values = value.values;
                            removal = FormTreeUtils.buildEntryDeletion(form, accountsNode, values != null ? com.google.gson.JsonParser.parseString(values) : null, optionId);
                        }
                        if (removal != null) {
                            List entries = (List) removal.secondary;
                            if (entries.isEmpty()) {
                                OcrServiceViewModel.startLoad((OcrServiceViewModel) activity.getViewModel(), (com.google.gson.JsonObject) removal.primary);
                            } else {
                                String title = option.title;
                                if (title.length() == 0) {
                                    title = activity.getString(R.string.form_keyed_untitled);
                                    title.getClass();
                                }
                                if (option.usedBy == null) {
                                    flag = 0;
                                }
                                ArrayList filtered = new ArrayList();
                                Iterator iterator = entries.iterator();
                                while (iterator.hasNext()) {
                                    Object entry;
                                    RemovalImpact item = (RemovalImpact) (entry = iterator.next());
                                    if (flag != 0 && item instanceof SourceHolder4) {
                                        continue;
                                    }
                                    filtered.add(item);
                                }
                                ArrayList rendered = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
                                int size = filtered.size();
                                int index = 0;
                                while (index < size) {
                                    Object filteredItem = filtered.get(index);
                                    index++;
                                    rendered.add(FormTreeUtils.describeRemoval((RemovalImpact) filteredItem).asString(activity));
                                }
                                String inUse = activity.getString(R.string.ocr_remove_in_use);
                                ArrayList combined = CollectionUtils.plus(rendered, CollectionUtilsKt.listOfNotNull(flag == 0 ? null : inUse));
                                new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.form_remove_title, title)).setMessage(CollectionUtils.joinToString(combined, "\n", null, null, null, 62)).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.delete, new DialogClickListener(activity, removal, (byte) 8)).show();
                            }
                        }
                    }
                    return Unit.INSTANCE;
    }

}
