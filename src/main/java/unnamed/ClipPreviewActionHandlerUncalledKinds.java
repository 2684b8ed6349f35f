package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupMenu;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.OcrState;
import app.welrizo.sdk.Report;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.FolderReorderActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;

/**
 * Kinds of ClipPreviewActionHandler that no code constructs (2, 4, 5, 7, default): another version's bodies, naming classes and
 * members that exist nowhere, kept out of the build. Their lines stand here unchanged.
 */
public final class ClipPreviewActionHandlerUncalledKinds {
    public byte classId;
    public Object Y;
    public Object result;

    public final Object kind2(Object obj, Object obj2) {
        switch (this.classId) {
            case 2: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                List commands = (List) obj;
                Continuation continuation = (Continuation) obj2;
                ChannelSink sink = (ChannelSink) this.Y;
                sink.getClass();
                // A control command wins, searched from the newest end; else the newest async command
                int index = -1;
                // A single command is taken as is, whatever its type.
                if (commands.size() == 1) {
                    index = 0;
                } else {
                    // An async command only marks a candidate, and the scan continues, so an older
                    // control command found further back still replaces it.
                    for (int k = commands.size() - 1; k >= 0; k--) {
                        SinkCommand command = (SinkCommand) commands.get(k);
                        if (ViewDragCallback.areEqual(command, SimpleCommand.CANCEL) || ViewDragCallback.areEqual(command, SimpleCommand.IGNORED) || ViewDragCallback.areEqual(command, SimpleCommand.RESET) || ViewDragCallback.areEqual(command, SimpleCommand.AWAIT)) {
                            index = k;
                            break;
                        }
                        if (command instanceof AsyncCommand && index < 0) {
                            index = k;
                        }
                    }
                    if (index < 0) {
                        // Otherwise look at the leading run of config, unsupported and queued commands
                        int lastUnsupported = -1;
                        int size = commands.size();
                        for (int k = 0; k < size; k++) {
                            SinkCommand command = (SinkCommand) commands.get(k);
                            // Within the leading run, the last ConfigCommand wins. Any type other
                            // than config, unsupported or queued ends the run.
                            if (command instanceof ConfigCommand) {
                                index = k;
                            } else if (command instanceof UnsupportedCommand) {
                                lastUnsupported = k;
                            } else if (!(command instanceof QueuedCommand)) {
                                break;
                            }
                        }
                        // An unsupported command is chosen only when the run held no config
                        // command.
                        if (index < 0 && lastUnsupported >= 0) {
                            index = lastUnsupported;
                        }
                        // Pending and apply commands qualify only while a request is active and
                        // the gate is open. The first one wins.
                        if (index < 0 && sink.activeRequest != null && sink.gate.isOpen()) {
                            int size1 = commands.size();
                            for (int k = 0; k < size1; k++) {
                                SinkCommand command = (SinkCommand) commands.get(k);
                                if (command instanceof PendingCommand || command instanceof ApplyCommand) {
                                    index = k;
                                    break;
                                }
                            }
                        }
                        if (index < 0) {
                            // Fallback: the last command of the leading queued run, so [Queued,
                            // Queued, X] gives 1. With no leading queued command, index 0 is used.
                            int size1 = commands.size();
                            for (int k = 0; k < size1 && commands.get(k) instanceof QueuedCommand; k++) {
                                index = k;
                            }
                            if (index < 0) {
                                index = 0;
                            }
                        }
                    }
                }
                SinkCommand command = (SinkCommand) commands.get(index);
                // An IGNORED command is dropped and nothing else changes.
                if (ViewDragCallback.areEqual(command, SimpleCommand.IGNORED)) {
                    commands.remove(index);
                } else if (ViewDragCallback.areEqual(command, SimpleCommand.AWAIT)) {
                    // A suspension marker is returned straight up, so the caller resumes later
                    // without finishing this pass.
                    Object awaited = sink.awaitPending(commands, continuation);
                    if (awaited == suspended) {
                        return awaited;
                    }
                } else if (ViewDragCallback.areEqual(command, SimpleCommand.CANCEL)) {
                    // CANCEL clears the task and the request, then drops earlier RESET, CANCEL,
                    // queued and apply commands. Each earlier PendingCommand is completed with
                    // null before removal.
                    TaskHandle task = sink.task;
                    if (task != null) {
                        task.cancel();
                    }
                    sink.activeRequest = null;
                    commands.remove(index);
                    int k = 0;
                    while (k < index) {
                        SinkCommand earlier = (SinkCommand) commands.get(k);
                        if (ViewDragCallback.areEqual(earlier, SimpleCommand.RESET) || ViewDragCallback.areEqual(earlier, SimpleCommand.CANCEL) || earlier instanceof QueuedCommand || earlier instanceof ApplyCommand) {
                            commands.remove(k);
                            // Decrementing index as items are removed keeps the loop bound equal
                            // to the number of earlier commands still unchecked.
                            index--;
                        } else if (earlier instanceof PendingCommand) {
                            sink.complete(null);
                            commands.remove(k);
                            index--;
                        } else {
                            k++;
                        }
                    }
                } else if (ViewDragCallback.areEqual(command, SimpleCommand.RESET)) {
                    // RESET prunes less than CANCEL: only earlier RESETs and queued commands go.
                    // Pending and apply commands stay.
                    TaskHandle task = sink.task;
                    if (task != null) {
                        task.reset();
                    }
                    sink.activeRequest = null;
                    commands.remove(index);
                    int k = 0;
                    while (k < index) {
                        SinkCommand earlier = (SinkCommand) commands.get(k);
                        if (ViewDragCallback.areEqual(earlier, SimpleCommand.RESET) || earlier instanceof QueuedCommand) {
                            commands.remove(k);
                            index--;
                        } else {
                            k++;
                        }
                    }
                } else if (command instanceof AsyncCommand) {
                    Object handled = sink.runAsync(commands, index, (AsyncCommand) command, continuation);
                    if (handled == suspended) {
                        return handled;
                    }
                } else if (command instanceof PendingCommand) {
                    sink.deliver(commands, index, (PendingCommand) command, true);
                } else if (command instanceof ApplyCommand) {
                    sink.apply(commands, index, (ApplyCommand) command);
                } else if (command instanceof ConfigCommand) {
                    ConfigCommand configCommand = (ConfigCommand) command;
                    // Config, overrides and effective values are updated before the list is
                    // trimmed, and onConfigChanged runs only after.
                    Map values = sink.defaults;
                    sink.currentConfig = configCommand.config;
                    Map overrides = configCommand.overrides;
                    sink.overrides = overrides;
                    // Overrides are put first, then the defaults
                    if (!overrides.isEmpty()) {
                        MapBuilder builder = new MapBuilder();
                        builder.putAll(overrides);
                        builder.putAll(values);
                        values = builder.build();
                    }
                    sink.effectiveValues = values;
                    commands.remove(index);
                    // The newest ConfigCommand replaces the earlier ones, so all older config
                    // commands are removed.
                    int k = 0;
                    while (k < index) {
                        if (commands.get(k) instanceof ConfigCommand) {
                            commands.remove(k);
                            index--;
                        } else {
                            k++;
                        }
                    }
                    sink.onConfigChanged();
                } else {
                    // An UnsupportedCommand is never processed here. Reaching it throws
                    // NullPointerException.
                    if (command instanceof UnsupportedCommand) {
                        throw null;
                    }
                    if (!(command instanceof QueuedCommand)) {
                        Unreachable.fail();
                        return null;
                    }
                    sink.processQueued(index, commands, true);
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    public final Object kind4(Object obj, Object obj2) {
        switch (this.classId) {
            case 4:
                ClipRequest2 clipRequest2 = (ClipRequest2) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                clipRequest2.getClass();
                PluginSettingsRefs pluginSettingsRefs = (PluginSettingsRefs) this.Y;
                pluginSettingsRefs.getClass();
                FieldValue fieldValue = clipRequest2.session.currentValue();
                // The boolean is stored and marked ready only for these two value kinds. For any
                // other kind the value is left untouched, but the primary action still runs.
                if (fieldValue instanceof BooleanValue2) {
                    BooleanValue2 booleanValue2 = (BooleanValue2) fieldValue;
                    booleanValue2.value = booleanValue;
                    booleanValue2.ready = true;
                } else if (fieldValue instanceof ResolverHolder) {
                    ResolverHolder resolverHolder = (ResolverHolder) fieldValue;
                    resolverHolder.active = booleanValue;
                    resolverHolder.ready = true;
                }
                pluginSettingsRefs.primaryAction.invoke(clipRequest2);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final Object kind5(Object obj, Object obj2) {
        switch (this.classId) {
            case 5:
                ConfigEntry configEntry = (ConfigEntry) obj;
                ConfigOption configOption = (ConfigOption) obj2;
                configEntry.getClass();
                configOption.getClass();
                PluginSettingsActivity pluginSettingsActivity = (PluginSettingsActivity) this.Y;
                int i = PluginSettingsActivity.DEFAULT_MODE;
                ActivityResultLauncher activityLauncher = pluginSettingsActivity.advancedLauncher;
                String str = ((PluginSetupViewModel) pluginSettingsActivity.getViewModel()).pluginId;
                Collection collection = configEntry.field.source.keys;
                String str2 = configOption.id;
                str.getClass();
                collection.getClass();
                // KeyedEntryActivity receives "plugin_id", then "list" as a String array of the
                // source keys, then "id" as the option id.
                Intent putStringArrayListExtra = new Intent(pluginSettingsActivity, (Class<?>) KeyedEntryActivity.class).putExtra("plugin_id", str);
                String[] strArr = (String[]) collection.toArray(new String[0]);
                Intent putExtra = putStringArrayListExtra.putExtra("list", strArr);
                putExtra.getClass();
                putExtra.putExtra("id", str2);
                activityLauncher.launch(putExtra, null);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final Object kind7(Object obj, Object obj2) {
        switch (this.classId) {
            case 7:
                ClipPreviewContainer clipPreviewContainer = (ClipPreviewContainer) obj;
                View view3 = (View) obj2;
                clipPreviewContainer.getClass();
                view3.getClass();
                QuickInputContentManager quickInputContentManager = (QuickInputContentManager) this.Y;
                quickInputContentManager.getClass();
                UnifiedHistoryItem unified = clipPreviewContainer.getUnified();
                String id = unified.getId();
                ClipPreviewItem preview = unified.preview();
                boolean isLocked = clipPreviewContainer.isLocked();
                Context context = quickInputContentManager.context;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                // OCR counts as enabled for every state except OFF.
                MenuModel menuModel = PreviewStateFactory.create(unified, preview, isLocked, ((ClipOcr) ((AppContainer2) ApplicationLookup.resolveFromApplication(applicationContext, OcrEntryPoint.class)).clipOcrProvider.get()).ocrState != OcrState.OFF, false, false, ContextTraits.of(context), 176);
                Rect screenRect = QuickInputContentManager.getScreenRect(view3);
                Set defaultActions = MenuActionFilter.defaultActions;
                Iterable groups = MenuActionFilter.groupByCategory(MenuActionFilter.filterActions(menuModel, NavTarget.QUICK_INPUT, EmptySet.INSTANCE));
                ArrayList actions = new ArrayList<>();
                int groupIndex = 0;
                for (Object group : groups) {
                    int nextGroupIndex = groupIndex + 1;
                    // The index is checked for wrap past Integer.MAX_VALUE before it is used.
                    if (groupIndex < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    ArrayList groupActions = new ArrayList<>();
                    int actionIndex = 0;
                    for (Object element : (List) group) {
                        int nextActionIndex = actionIndex + 1;
                        if (actionIndex < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        MenuAction menuAction = (MenuAction) element;
                        // The first action of every group after the first starts a new section
                        boolean z = groupIndex > 0 && actionIndex == 0;
                        // Any other action yields no button.
                        switch (menuAction) {
                            case PREVIEW_WINDOW:
                                result = quickInputContentManager.buildToolbarAction(R.string.open_in_preview_window, R.drawable.ic_action_quick_look, z, new ItemActionTask(quickInputContentManager, id, (byte) 0));
                                break;
                            case COPY:
                                result = quickInputContentManager.buildToolbarAction(R.string.copy, R.drawable.ic_action_copy, z, new TaggedAction(quickInputContentManager, unified, (byte) 11));
                                break;
                            case COPY_MORE:
                                result = quickInputContentManager.buildToolbarAction(R.string.copy_more, R.drawable.ic_action_copy, z, new TaskDispatcher2(preview, quickInputContentManager, screenRect, (byte) 16));
                                break;
                            default:
                                result = null;
                                break;
                            case OCR:
                                result = quickInputContentManager.buildToolbarAction(R.string.ocr_extract_text, R.drawable.ic_action_ocr, z, new ItemActionTask(quickInputContentManager, id, (byte) 1));
                                break;
                            case WORD_PICKER:
                                result = quickInputContentManager.buildToolbarAction(R.string.word_picker_action, R.drawable.ic_action_word_picker, z, new ItemActionTask(quickInputContentManager, id, (byte) 2));
                                break;
                            case PIN:
                                // The pin button shows the opposite of the item's current pinned
                                // state.
                                if (unified.isPinned()) {
                                    result = quickInputContentManager.buildToolbarAction(R.string.unpin_item, R.drawable.ic_action_unpin, z, new ItemActionTask(quickInputContentManager, id, (byte) 3));
                                    break;
                                } else {
                                    result = quickInputContentManager.buildToolbarAction(R.string.pin_item, R.drawable.ic_action_pin, z, new ItemActionTask(quickInputContentManager, id, (byte) 4));
                                    break;
                                }
                            case EDIT:
                                result = quickInputContentManager.buildToolbarAction(R.string.edit, R.drawable.ic_action_edit, z, new ItemActionTask(quickInputContentManager, id, (byte) 5));
                                break;
                            case SAVE_TO:
                                // With exactly one item, the button saves straight to downloads.
                                // Otherwise it opens save_to with the whole menu model.
                                if (menuModel.items.size() != 1) {
                                    result = quickInputContentManager.buildToolbarAction(R.string.save_to, R.drawable.ic_action_save_download, z, new FormRenderTask(quickInputContentManager, menuModel, screenRect, id, preview, (byte) 2));
                                    break;
                                } else {
                                    result = quickInputContentManager.buildToolbarAction(R.string.save_to_downloads, R.drawable.ic_action_save_download, z, new TaskDispatcher2(quickInputContentManager, id, preview, (byte) 17));
                                    break;
                                }
                            case PLUGINS:
                                result = quickInputContentManager.buildToolbarAction(R.string.plugins_title, R.drawable.ic_action_plugins, z, new TaskDispatcher2(quickInputContentManager, id, screenRect, (byte) 15));
                                break;
                        }
                        // A dropped action still consumed actionIndex 0. If a group's first action
                        // is dropped, the group's next kept action does not start a new section.
                        if (result != null) {
                            groupActions.add(result);
                        }
                        actionIndex = nextActionIndex;
                    }
                    CollectionsKt.addAll(actions, groupActions);
                    groupIndex = nextGroupIndex;
                }
                // Nothing is shown when every action was filtered out.
                if (!actions.isEmpty()) {
                    quickInputContentManager.showClipPreview(actions, screenRect);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final Object kindDefault(Object obj, Object obj2) {
        switch (this.classId) {
            default:
                ClipPreviewContainer clipPreviewContainer2 = (ClipPreviewContainer) obj;
                View view4 = (View) obj2;
                clipPreviewContainer2.getClass();
                return ((QuickInputContentManager) this.Y).startQuickInputDragOut2(clipPreviewContainer2, view4);
        }
        return result;
    }
}
