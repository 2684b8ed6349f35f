/*
 * Handles activity results for the plugin settings screen, with classId choosing one of three
 * flows. Id 0 reads a JSON string array from the "items" extra and replaces the items of the
 * pending array field before asking the view model to apply it. Id 1 takes a chosen "key" and
 * either adds a new list entry inline with a generated title or opens KeyedEntryActivity to edit
 * it. Any other id, on RESULT_OK, starts a coroutine in the view model scope that carries the
 * optional "message" extra. Each flow reads state held by the activity, and the first two do
 * nothing while that state is null.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import com.google.gson.JsonArray;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Intent;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.form.ListEditActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class PluginSettingsResultHandler implements ResultCallback3 {
    /**
     * Fixed per instance: 0 for the items editor result, 1 for the service chooser result,
     * anything else for the refresh result.
     */
    public final byte classId;
    public final PluginSettingsActivity activity;

    public PluginSettingsResultHandler(PluginSettingsActivity activity, byte classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // In case 0, items stays this empty list when the extra exists but does not parse to a
        // JSON array, which clears the field. It becomes null when the extra is missing, which
        // skips the update. In case 1 it is never reassigned before use, so it stays empty there.
        Collection items = EmptyList.INSTANCE;
        PluginSettingsActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (this.classId) {
            case 0: {
                int mode = PluginSettingsActivity.DEFAULT_MODE;
                result.getClass();
                ClipRequest2 pending = activity.optionsDialogHelper;
                // Without a pending request there is nothing to apply the result to, so the result
                // is dropped.
                if (pending != null) {
                    int limit = ListEditActivity.UNSET_LIMIT;
                    Intent data = result.getData();
                    String itemsJson;
                    if (data != null && (itemsJson = data.getStringExtra("items")) != null) {
                        Object parsed;
                        try {
                            // A parse failure is captured as a Failure2 instead of propagating, so
                            // malformed JSON ends up like valid JSON that is not an array.
                            parsed = JsonTreeParser.parseString(itemsJson);
                        } catch (Throwable e) {
                            parsed = new Failure2(e);
                        }
                        JsonElement element = (JsonElement) (parsed instanceof Failure2 ? null : parsed);
                        JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
                        ArrayList parsedItems;
                        if (array != null) {
                            parsedItems = new ArrayList<>();
                            List elements = array.asList();
                            int size = elements.size();
                            int index = 0;
                            while (index < size) {
                                JsonElement item = (JsonElement) elements.get(index);
                                index++;
                                item.getClass();
                                // Only string primitives survive: ["a", 1, null, "b"] yields [a,
                                // b], because numbers fail isString and JSON null is not a
                                // JsonPrimitive.
                                if (!(item instanceof JsonPrimitive) || !((JsonPrimitive) item).isString()) {
                                    item = null;
                                }
                                String text = item != null ? item.getAsString() : null;
                                if (text != null) {
                                    parsedItems.add(text);
                                }
                            }
                        } else {
                            parsedItems = null;
                        }
                        if (parsedItems != null) {
                            items = parsedItems;
                        }
                    } else {
                        items = null;
                    }
                    if (items != null) {
                        PluginSetupViewModel vm = activity.getViewModel();
                        Repository session = pending.session;
                        FieldValue source = session.getSource();
                        // The update only happens when the source is an ArrayValue and the style
                        // type is an ArrayType; otherwise the parsed items are discarded.
                        ArrayValue arrayValue = source instanceof ArrayValue ? (ArrayValue) source : null;
                        if (arrayValue != null) {
                            ArrayList values = arrayValue.items;
                            FieldKind kind = session.getStyle().type;
                            ArrayType arrayType = kind instanceof ArrayType ? (ArrayType) kind : null;
                            if (arrayType != null) {
                                // Clearing first makes the result replace the old items rather
                                // than append to them. present is set to true even when the result
                                // is an empty list.
                                values.clear();
                                for (String value : (Collection<String>) items) {
                                    values.add(SchemaValidator.buildListItem(arrayType, new JsonPrimitive(value)));
                                }
                                arrayValue.present = true;
                                // applyFilter runs only after the ArrayValue has been changed in
                                // place.
                                vm.applyFilter(pending);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                int mode = PluginSettingsActivity.DEFAULT_MODE;
                result.getClass();
                ConfigEntry update = activity.errorHandler;
                if (update != null) {
                    // The cast assumes errorHandler always holds an ArrayField; any other field
                    // type would throw here.
                    ArrayField updateValue = (ArrayField) update.field;
                    int request = ChooseServiceActivity.DEFAULT_REQUEST;
                    Intent data = result.getData();
                    String key;
                    if (data != null) {
                        key = data.getStringExtra("key");
                    } else {
                        key = null;
                    }
                    if (key != null) {
                        FieldNode fieldEntry = updateValue.node;
                        // Only a ResolutionSuccess continues, so every other resolution ends the
                        // handler with no visible effect.
                        ResolutionResult resolution = FormTreeUtils.buildChoiceGroup(fieldEntry);
                        ResolutionSuccess success = resolution instanceof ResolutionSuccess ? (ResolutionSuccess) resolution : null;
                        if (success != null) {
                            ArrayList choices = success.choices;
                            int choiceCount = choices.size();
                            ChoiceEntry choice = null;
                            for (int choiceIndex = 0; choiceIndex < choiceCount; choiceIndex++) {
                                ChoiceEntry candidate = (ChoiceEntry) choices.get(choiceIndex);
                                if (candidate.key.equals(key)) {
                                    choice = candidate;
                                    break;
                                }
                            }
                            // The label falls back to the raw key when no choice has that key.
                            String label = choice != null ? choice.label : key;
                            fieldEntry.getClass();
                            List path = fieldEntry.path;
                            FieldKind fieldKind = fieldEntry.type;
                            fieldKind.getClass();
                            ArrayType arrayType = (ArrayType) fieldKind;
                            Iterable children = FormTreeUtils.getChildren(arrayType);
                            ArrayList siblings = new ArrayList<>();
                            // Siblings are the array type's children other than the keyed
                            // wrapper's key child and other than any DiscriminatedType child.
                            for (Object child : children) {
                                FieldNode node = (FieldNode) child;
                                String id = node.key();
                                KeyedSpec wrapper = arrayType.keyed;
                                if (!id.equals(wrapper != null ? wrapper.key : null) && !(node.type instanceof DiscriminatedType)) {
                                    siblings.add(child);
                                }
                            }
                            // The group is the first DiscriminatedType child, if there is one, and
                            // option is its section whose key equals the chosen key.
                            Iterator childIterator = FormTreeUtils.getChildren(arrayType).iterator();
                            FieldNode group = null;
                            while (childIterator.hasNext()) {
                                FieldNode candidate = (FieldNode) childIterator.next();
                                if (candidate.type instanceof DiscriminatedType) {
                                    group = candidate;
                                    break;
                                }
                            }
                            FieldKind groupKind = group != null ? group.type : null;
                            DiscriminatedType discriminatedType = groupKind instanceof DiscriminatedType ? (DiscriminatedType) groupKind : null;
                            ProviderSection option = null;
                            if (discriminatedType != null) {
                                ArrayList sections = discriminatedType.sections;
                                int sectionCount = sections.size();
                                for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
                                    ProviderSection section = (ProviderSection) sections.get(sectionIndex);
                                    if (section.key.equals(key)) {
                                        option = section;
                                        break;
                                    }
                                }
                            }
                            // The entry is edited in its own screen when the group needs it or any relevant node is flagged.
                            boolean openKeyedEntry;
                            // A group that exists, is required and has no section for this key
                            // forces the separate screen. Otherwise the siblings are scanned
                            // first, then the option's items. With no matching option, the
                            // fallback is the still-empty items list, so only the siblings decide.
                            if (group == null || option != null || !group.isRequiredField()) {
                                openKeyedEntry = false;
                                int siblingCount = siblings.size();
                                for (int siblingIndex = 0; siblingIndex < siblingCount; siblingIndex++) {
                                    if (FormTreeUtils.hasFlaggedDescendant((FieldNode) siblings.get(siblingIndex))) {
                                        openKeyedEntry = true;
                                        break;
                                    }
                                }
                                if (!openKeyedEntry) {
                                    Collection optionItems = option != null ? option.items : null;
                                    if (optionItems == null) {
                                        optionItems = items;
                                    }
                                    Iterator optionIterator = optionItems.iterator();
                                    while (optionIterator.hasNext()) {
                                        if (FormTreeUtils.hasFlaggedDescendant((FieldNode) optionIterator.next())) {
                                            openKeyedEntry = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                openKeyedEntry = true;
                            }
                            if (!openKeyedEntry) {
                                // Inline path: collect the ids of entries already in the list so
                                // the new entry's title can be chosen against them.
                                PluginSetupViewModel vm2 = activity.getViewModel();
                                IndexedEntry currentEntry = vm2.form;
                                // With no form loaded, or no FormFields value, items stays empty
                                // and the title is built from the label alone.
                                if (currentEntry != null) {
                                    FieldNode formNode = currentEntry.entry;
                                    ArrayType listType = fieldKind instanceof ArrayType ? (ArrayType) fieldKind : null;
                                    if (listType != null) {
                                        FieldValue formValue = SchemaValidator.buildNode(formNode, vm2.savedValues);
                                        FormFields formFields = formValue instanceof FormFields ? (FormFields) formValue : null;
                                        if (formFields != null) {
                                            FieldKind formKind = formNode.type;
                                            formKind.getClass();
                                            // k is the index of the form field whose path equals
                                            // this array field's path, or -1 when no field
                                            // matches; elementAt then reads that position from
                                            // formFields.values.
                                            int k = 0;
                                            Iterator it2 = ((ObjectType) formKind).fields.iterator();
                                            while (true) {
                                                if (!it2.hasNext()) {
                                                    k = -1;
                                                    break;
                                                } else if (ViewDragCallback.areEqual(((FieldNode) it2.next()).path, path)) {
                                                    break;
                                                } else {
                                                    k++;
                                                }
                                            }
                                            Object existing = CollectionUtils.elementAt(k, formFields.values);
                                            ArrayValue existingArray = existing instanceof ArrayValue ? (ArrayValue) existing : null;
                                            ArrayList existingValues = existingArray != null ? existingArray.items : null;
                                            if (existingValues != null) {
                                                items = existingValues;
                                            }
                                            // Each existing item is mapped to its id through the
                                            // list type.
                                            ArrayList ids = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
                                            Iterator it4 = items.iterator();
                                            while (it4.hasNext()) {
                                                ids.add(SchemaValidator.getItemId(listType, (FieldValue) it4.next()));
                                            }
                                            items = ids;
                                        }
                                    }
                                }
                                // The title comes from uniqueName, given the label and the
                                // collected ids.
                                String title = FormTreeUtils.uniqueName(label, items);
                                // The entry is built from fieldEntry with its values updated for
                                // the key and title. Only a JsonObject payload is written back
                                // into the saved values at path, then submitted with the store map
                                // and an "added" message that carries the title.
                                MultiServiceHolder out = FormTreeUtils.buildKeyedEntry(fieldEntry, FormTreeUtils.updateEntryValues(fieldEntry, key, title));
                                JsonElement payload = (JsonElement) out.payload;
                                JsonObject entryObject = payload instanceof JsonObject ? (JsonObject) payload : null;
                                if (entryObject != null) {
                                    JsonObject replaced = FormTreeUtils.replaceEntry(vm2.savedValues, path, entryObject);
                                    Map map = (Map) out.store;
                                    Object[] args = {title};
                                    vm2.submit(replaced, map, new LabelItem(R.string.plugin_settings_added, ArrayUtils.listOfValues(args)));
                                }
                                return;
                            }
                            // Separate-screen path: KeyedEntryActivity receives the plugin id, the
                            // list path as a String array, and the chosen key as "kind".
                            ActivityResultLauncher launcher = activity.advancedLauncher;
                            String plugin = activity.getViewModel().pluginId;
                            plugin.getClass();
                            path.getClass();
                            Intent extras = new Intent(activity, KeyedEntryActivity.class).putExtra("plugin_id", plugin).putExtra("list", (String[]) path.toArray(new String[0]));
                            extras.getClass();
                            extras.putExtra("kind", key);
                            launcher.launch(extras, null);
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                int mode = PluginSettingsActivity.DEFAULT_MODE;
                result.getClass();
                // Any result code other than RESULT_OK is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    PluginSetupViewModel vm3 = activity.getViewModel();
                    Intent intent = result.getData();
                    String message = intent != null ? intent.getStringExtra("message") : null;
                    // The "message" extra, when present, is wrapped in an OptionValue; otherwise
                    // null is passed on.
                    OptionValue reason = message != null ? new OptionValue(message) : null;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm3), null, null, new RefreshStorePurchaseRef(vm3, reason, null, (byte) 5), 3);
                }
                return;
            }
        }
    }
}
