/*
 * Helpers for a form built from a FieldNode tree and backed by a JSON options object. They walk
 * field kinds (objects, ConfigWrapper delegates, keyed arrays, discriminated fields) to gather
 * leaves, ids and choice groups, and turn a list's entries into display rows and option choices.
 * Edits to a JSON list go through ensureListPath, which works on a deep copy of the root, so
 * replaceEntry and buildEntryDeletion return a new object rather than editing the options passed
 * in. Entries inside a list are matched by their "id" member, read through getId.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

/**
 * All members are static; the class holds no state.
 */
public abstract class FormTreeUtils {

    /**
     * A title that no name in taken has: the base itself, or the base numbered from 2 ("Name 2",
     * "Name 3", ...).
     */
    public static final String uniqueTitle(String base, List taken) {
        // Comparison is exact and case-sensitive, unlike uniqueName. Example: taken = ["Name",
        // "Name 2"] gives "Name 3", because "Name" and then "Name 2" are found.
        if (!taken.contains(base)) {
            return base;
        }
        int number = 2;
        while (taken.contains(base + " " + number)) {
            number++;
        }
        return base + " " + number;
    }

    /**
     * Depth-first search, in child order, for the nodes of keyed arrays, descending through object
     * children and ConfigWrapper delegates. Example: an object with children [a: keyed array, b:
     * object{c: keyed array}] gives [a, c]. Any other kind contributes nothing.
     */
    public static final List collectLeaves(FieldNode node) {
        FieldKind kind = node.kind;
        if (kind instanceof ObjectType) {
            Iterable children = ((ObjectType) kind).children;
            ArrayList leaves = new ArrayList<>();
            for (FieldNode child : (Iterable<FieldNode>) children) {
                CollectionsKt.addAll(leaves, collectLeaves(child));
            }
            return leaves;
        }
        if (kind instanceof ConfigWrapper) {
            return collectLeaves(((ConfigWrapper) kind).delegate);
        }
        // An array counts only when it carries a keyed spec, and its own item fields are not
        // searched; an array without one yields nothing.
        if (kind instanceof ArrayType && ((ArrayType) kind).keyed != null)
            return CollectionsKt.listOf(node);
        return EmptyList.INSTANCE;
    }

    public static final List getChildren(ArrayType arrayType) {
        // The fields of one list item are the children of the array's element node. When that node
        // is not an object, for example a list of plain values, the result is an empty list.
        FieldKind kind = arrayType.node.kind;
        if (!(kind instanceof ObjectType))
            kind = null;
        List list = kind != null ? ((ObjectType) kind).children : null;
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Maps each kind of removal to a string resource and its format arguments: the key() of the
     * wrapped delegate or configRef, or no argument for a secrets removal. Any other RemovalEntry
     * goes to Unreachable.fail.
     */
    public static final LabelItem describeRemoval(RemovalEntry removal) {
        LabelItem value;
        if (removal instanceof ProviderWrapper2) {
            Object[] objectArray = new Object[] { ((ProviderWrapper2) removal).delegate.key() };
            value = new LabelItem(R.string.form_remove_unset, ArrayUtils.listOfValues(objectArray));
        } else if (removal instanceof SourceHolder4) {
            Object[] objectArray = new Object[] { ((SourceHolder4) removal).configRef.key() };
            value = new LabelItem(R.string.form_remove_reset, ArrayUtils.listOfValues(objectArray));
        } else if (removal instanceof DelegatingHandler) {
            Object[] objectArray = new Object[] { ((DelegatingHandler) removal).delegate.key() };
            value = new LabelItem(R.string.form_remove_dropped, ArrayUtils.listOfValues(objectArray));
        } else if (removal instanceof SecretsRemoval) {
            Object[] objectArray = new Object[0];
            value = new LabelItem(R.string.form_remove_secrets, ArrayUtils.listOfValues(objectArray));
        } else {
            Unreachable.fail();
            value = null;
        }
        return value;
    }

    public static final Set collectIds(FieldNode node) {
        // Only an ItemsHolder kind has ids. Any other kind gives the empty set.
        FieldKind kind = node.kind;
        if (!(kind instanceof ItemsHolder))
            kind = null;
        ItemsHolder itemsHolder = (ItemsHolder) kind;
        Set ids = null;
        if (itemsHolder != null) {
            ArrayList items = itemsHolder.items;
            ArrayList values = new ArrayList<>();
            int size = items.size();
            int position = 0;
            while (position < size) {
                Object item = items.get(position);
                position++;
                // Every item must be an EnumEntry, because of the cast. Only JSON string values
                // are kept, so numbers, booleans and JSON null are skipped, and duplicates
                // collapse in the set.
                String str = getStringValue((JsonElement) ((EnumEntry) item).value);
                if (str != null) {
                    values.add(str);
                }
            }
            ids = CollectionUtils.toSet(values);
        }
        if (ids == null) {
            return EmptySet.INSTANCE;
        }
        return ids;
    }

    /**
     * getAsString turns a numeric id 7 into "7". A non-object entry, a missing "id", or an id that
     * is an object, an array or JSON null (none of which is a JsonPrimitive) gives null.
     */
    public static final String getId(JsonElement entry) {
        String id = null;
        JsonObject obj = entry instanceof JsonObject ? (JsonObject) entry : null;
        if (obj != null) {
            JsonElement value = obj.get("id");
            if (value != null) {
                JsonPrimitive prim = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                if (prim != null) {
                    id = prim.getAsString();
                }
            }
        }
        return id;
    }

    /**
     * Stricter than getId: only JSON strings count, so the number 7 gives null here.
     */
    public static final String getStringValue(JsonElement value) {
        if (value != null) {
            JsonPrimitive prim = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
            if (prim != null) {
                if (prim.isString()) {
                    return prim.getAsString();
                }
            }
        }
        return null;
    }

    public static final boolean isSubsetOf(FieldNode union, Set knownIds) {
        Collection ids = collectIds(union);
        // The isEmpty check makes a node with no string ids count as not contained, even though an
        // empty set would trivially pass containsAll.
        return !ids.isEmpty() && knownIds.containsAll(ids);
    }

    /**
     * An object answers for its children and returns true at the first flagged one; an object with
     * no children gives false. A ConfigWrapper gives false without looking at its delegate, unlike
     * collectLeaves. Every other kind answers with its own isFlagged.
     */
    public static final boolean hasFlaggedDescendant(FieldNode node) {
        FieldKind kind = node.kind;
        if (kind instanceof ObjectType) {
            List children = ((ObjectType) kind).children;
            if (!children.isEmpty()) {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    if (hasFlaggedDescendant((FieldNode) iterator.next())) {
                        return true;
                    }
                }
            }
        } else if (!(kind instanceof ConfigWrapper)) {
            return node.isFlagged();
        }
        return false;
    }

    /**
     * Copies the root object and walks the given path inside the copy, creating missing
     * objects on the way and the list at the last key. Returns the copy and that list.
     */
    public static final Pair ensureListPath(JsonElement root, List path) {
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        // A root that is not an object (null, an array, a primitive) is replaced by a new empty
        // object, so its content is not carried over.
        JsonObject copy = rootObject != null ? rootObject.deepCopy() : new JsonObject();
        JsonArray list = null;
        JsonObject current = copy;
        int index = 0;
        Iterator iterator = path.iterator();
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            String key = (String) iterator.next();
            // The loop returns at the last key, so it never runs past the end of the path.
            boolean isLast = index == CollectionsKt.getLastIndex(path);
            JsonElement child = current.get(key);
            if (isLast) {
                // An array already at the last key is reused and returned. Any other value there,
                // such as a string or an object, is replaced by a new empty array.
                if (child instanceof JsonArray) {
                    list = (JsonArray) child;
                }
                if (list == null) {
                    list = new JsonArray();
                    current.add(key, list);
                }
                return new Pair(copy, list);
            }
            // An intermediate value that is not an object is overwritten by a new empty object.
            // Example: root {"a":5} with path [a, b] gives {"a":{"b":[]}}.
            JsonObject next = child instanceof JsonObject ? (JsonObject) child : null;
            if (next == null) {
                JsonObject created = new JsonObject();
                current.add(key, created);
                current = created;
            } else {
                current = next;
            }
            index = nextIndex;
        }
        // Only an empty path skips the loop and reaches this point, where it is reported as an
        // illegal argument.
        WindowHelper.throwIllegalArgument("a list needs a path");
        return null;
    }

    public static final JsonObject findEntry(JsonElement options, List path, String entryId) {
        // Read-only lookup: no copy is made and nothing is created. The result is null when
        // options is not an object, the path does not lead to an array, no entry has the id, or
        // the matching entry is not an object.
        Iterable entries = findListAt(options instanceof JsonObject ? (JsonObject) options : null, path);
        JsonElement found;
        if (entries != null) {
            Iterator iterator = entries.iterator();
            while (true) {
                Object item;
                if (iterator.hasNext()) {
                    item = iterator.next();
                    if (!ViewDragCallback.areEqual(getId((JsonElement) item), entryId)) {
                        continue;
                    }
                } else {
                    item = null;
                }
                found = (JsonElement) item;
                break;
            }
        } else {
            found = null;
        }
        if (found instanceof JsonObject) {
            return (JsonObject) found;
        }
        return null;
    }

    public static final ArrayList buildEntryRows(FieldNode list, ArrayValue entryList, LinkedHashMap issues, List path, String defaultId, boolean canSetDefault) {
        ArrayList entries = entryList.items;
        FieldKind kind = list.kind;
        ArrayType arrayType = (ArrayType) kind;
        List children = getChildren(arrayType);
        Iterator childIterator = children.iterator();
        // Finds the position of the first item field whose kind is DiscriminatedType, or -1 when
        // there is none. Example: children [name, provider (discriminated), port] give 1. The
        // entry's own value at that position is read below.
        int discriminatorIndex = 0;
        while (true) {
            if (!childIterator.hasNext()) {
                discriminatorIndex = -1;
                break;
            }
            if (((FieldNode) childIterator.next()).kind instanceof DiscriminatedType) {
                break;
            }
            discriminatorIndex++;
        }
        ArrayList rows = new ArrayList<>(CollectionUtils2.sizeOrDefault(entries, 10));
        int size = entries.size();
        int position = 0;
        int index = 0;
        while (position < size) {
            Object item = entries.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FieldValue value = (FieldValue) item;
            FormFields fields = value instanceof FormFields ? (FormFields) value : null;
            // An entry that is not a FormFields, or that has a null id, gets "" here. That id can
            // never be the default (see isDefault).
            String id = fields != null ? fields.id : null;
            if (id == null) {
                id = "";
            }
            // The first issue whose path lies inside this entry
            ArrayList entryPath = CollectionUtils.plus(path, String.valueOf(index));
            Iterator issueIterator = issues.entrySet().iterator();
            Map.Entry match = null;
            while (issueIterator.hasNext()) {
                Map.Entry candidate = (Map.Entry) issueIterator.next();
                // Issue keys are lists of path segments, and the entry path is the list path plus
                // the entry index as a string. Example: path [servers] and index 2 give [servers,
                // "2"]. The key [servers, "2", port] matches, while [servers, "20"] does not,
                // because whole segments are compared. Keys are tried in the map's insertion
                // order.
                if (((List) candidate.getKey()).size() < entryPath.size()) {
                    continue;
                }
                if (ViewDragCallback.areEqual(((List) candidate.getKey()).subList(0, entryPath.size()), entryPath)) {
                    match = candidate;
                    break;
                }
            }
            List matchedIssues;
            FormProblem2 issue;
            // Only the first problem of the first matching key is shown. A matching key with a
            // null or empty list gives no issue.
            if (match != null && (matchedIssues = (List) match.getValue()) != null) {
                issue = (FormProblem2) CollectionUtils.firstOrNull(matchedIssues);
            } else {
                issue = null;
            }
            ProviderSection section = null;
            if (discriminatorIndex >= 0) {
                DiscriminatedType discriminatedType = (DiscriminatedType) ((FieldNode) children.get(discriminatorIndex)).kind;
                // getOrNull gives null when the entry holds fewer values than the schema has
                // fields. In that case no choice is selected.
                FieldValue selected = fields != null ? (FieldValue) CollectionUtils.getOrNull(discriminatorIndex, fields.values) : null;
                DiscriminatedValue selectedValue = selected instanceof DiscriminatedValue ? (DiscriminatedValue) selected : null;
                String selectedKey = selectedValue != null ? selectedValue.discriminator : null;
                ArrayList choices = discriminatedType.choices;
                int choiceCount = choices.size();
                int choiceIndex = 0;
                while (choiceIndex < choiceCount) {
                    Object choice = choices.get(choiceIndex);
                    choiceIndex++;
                    // Choices are matched on their value. With a null selectedKey, equals returns
                    // false for every choice, so no section is found.
                    if (((ProviderSection) choice).value.equals(selectedKey)) {
                        section = (ProviderSection) choice;
                        break;
                    }
                }
            }
            FieldLabel subtitle = null;
            // An issue message takes precedence over the choice description. The description is
            // cut to its first sentence, and a blank result leaves the subtitle empty.
            if (issue != null) {
                subtitle = FormFieldFactory.problemMessage(issue, null);
            } else if (section != null) {
                String description = section.description;
                if (description != null) {
                    String summary = firstSentence(description);
                    if (summary != null && summary.length() > 0) {
                        subtitle = new OptionValue(summary);
                    }
                }
            }
            // With a known choice, its title leads the subtitle. Example: title "Email" and
            // description "Sends mail. Uses SMTP." give form_entry_subtitle with ("Email", "Sends
            // mail"). Without a subtitle, the title stands alone.
            if (section != null) {
                String choiceTitle = section.title;
                if (subtitle != null) {
                    List args = ArrayUtils.listOfValues(new Object[]{choiceTitle, subtitle});
                    subtitle = new LabelItem(R.string.form_entry_subtitle, args);
                } else {
                    subtitle = new OptionValue(choiceTitle);
                }
            }
            // Requires a non-empty id, so entries without an id never match a defaultId of "".
            boolean isDefault = id.length() > 0 && id.equals(defaultId);
            String title = SchemaValidator.getItemId(arrayType, value);
            boolean hasIssue = issue != null;
            int count = entries.size();
            List actions = CollectionsKt.createListBuilder();
            // Action order is SET_DEFAULT, MOVE_UP, MOVE_DOWN, DELETE. With 3 entries: index 0
            // gets down, index 1 gets up and down, index 2 gets up. A single entry gets neither
            // move action, and every entry can be deleted.
            if (canSetDefault && !isDefault) {
                actions.add(EntryAction.SET_DEFAULT);
            }
            if (count >= 2 && index > 0) {
                actions.add(EntryAction.MOVE_UP);
            }
            if (count >= 2 && index < count - 1) {
                actions.add(EntryAction.MOVE_DOWN);
            }
            actions.add(EntryAction.DELETE);
            List builtActions = CollectionsKt.build(actions);
            rows.add(new ListEntryRow(index, id, title, subtitle, isDefault, hasIssue, builtActions, null));
            index = nextIndex;
        }
        return rows;
    }

    /**
     * The list's entries as the choices of an option row: each entry's id and title, selected when
     * it is the entry chosen now.
     */
    public static final ArrayList buildOptions(FieldNode list, ArrayValue entryList, LinkedHashMap issues, List path, String selectedId, boolean canSetDefault) {
        // selectedId is passed as the default id, so an option is selected exactly when its row is
        // the default: its id is non-empty and equals selectedId. The subtitles and actions built
        // for the rows are dropped.
        ArrayList rows = buildEntryRows(list, entryList, issues, path, selectedId, canSetDefault);
        ArrayList options = new ArrayList<>(rows.size());
        for (Object item : rows) {
            ListEntryRow row = (ListEntryRow) item;
            options.add(new ConfigOption(row.key, row.label, row.isDefault));
        }
        return options;
    }

    /**
     * Cuts the text before the first sentence end: an ideographic or full-width mark,
     * '!' or '?', or a '.' that ends the text or is followed by whitespace.
     */
    public static final String firstSentence(String text) {
        // An empty text gives the empty range 0..-1, so the loop ends at once and "" is returned.
        Iterator iterator = new IntRange2(0, text.length() - 1, 1).iterator();
        Object item;
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasMore) {
                item = null;
                break;
            }
            item = rangeIterator.next();
            int position = ((Number) item).intValue();
            // Any of these marks ends the sentence wherever it occurs, and the mark itself is left
            // out of the result.
            if (StringUtils.contains("\u3002\uff01\uff1f!?", text.charAt(position))) {
                break;
            }
            if (text.charAt(position) != '.') {
                continue;
            }
            // A '.' ends the sentence only when it is the last character or the next one is
            // whitespace. Example: "Costs 3.5 GB. More" skips the '.' before '5' and gives "Costs
            // 3.5 GB".
            if (position == text.length() - 1) {
                break;
            }
            position++;
            if (StringCharsKt.isWhitespaceOrSpace(text.charAt(position))) {
                break;
            }
        }
        // end is the index of the terminating mark, so the mark is excluded. With no mark, the
        // whole text is returned, trimmed. Example: "Hello world! More" gives "Hello world".
        Integer end = (Integer) item;
        return StringUtils.trim(end != null ? text.substring(0, end.intValue()) : text).toString();
    }

    /**
     * Validates one entry of a keyed list against the array's element node. The FormContext holds
     * the list path, the entry id and the keyed spec's keys, or an empty set when there is no
     * spec. The returned holder pairs the validated JSON with the payload and store that
     * validation left in the first holder.
     */
    public static final MultiServiceHolder buildKeyedEntry(FieldNode list, FormFields value) {
        FieldKind kind = list.kind;
        ArrayType arrayType = (ArrayType) kind;
        String string = value.id;
        if (string != null) {
            FieldNode fieldNode = ((ArrayType) kind).node;
            KeyedSpec animationWrapper = arrayType.keyed;
            Set set = animationWrapper != null ? animationWrapper.keys : null;
            FormContext formContext = new FormContext(list.path, string, set == null ? EmptySet.INSTANCE : set);
            MultiServiceHolder validationHolder = new MultiServiceHolder(formContext);
            JsonElement jsonElement = SchemaValidator.validateNode(fieldNode, value, validationHolder, EmptyList.INSTANCE, true);
            return new MultiServiceHolder(jsonElement, (Map) validationHolder.payload, (List) validationHolder.store, (byte) 12);
        }
        // Reached only when the entry has no id, which a keyed list requires.
        WindowHelper.throwIllegalState("an entry of a keyed list has an id");
        return null;
    }

    /**
     * Succeeds only when the list item has exactly one visible field besides the keyed spec's key
     * field, and that field is discriminated. Example: children [id (key), type (discriminated)]
     * succeed, while [id, type, port] give ResolutionNone because two candidates remain.
     */
    public static final ResolutionResult buildChoiceGroup(FieldNode list) {
        FieldKind kind = list.kind;
        ArrayType arrayType = (ArrayType) kind;
        Iterable children = getChildren(arrayType);
        ArrayList candidates = new ArrayList<>();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FieldNode child = (FieldNode) element;
            KeyedSpec state = arrayType.keyed;
            String discriminatorKey = state != null ? state.key : null;
            // With no keyed spec, equals(null) is false, so every visible child is a candidate.
            if (!child.key().equals(discriminatorKey) && !child.hidden) {
                candidates.add(element);
            }
        }
        FieldNode fieldNode = (FieldNode) CollectionUtils.singleOrNull(candidates);
        if (fieldNode != null && fieldNode.kind instanceof DiscriminatedType) {
            ArrayList choices = ((DiscriminatedType) fieldNode.kind).choices;
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(choices, 10));
            int size = choices.size();
            int position = 0;
            while (position < size) {
                Object item = choices.get(position);
                position++;
                ProviderSection providerSection = (ProviderSection) item;
                String description = providerSection.description;
                String summary = description != null ? firstSentence(description) : null;
                // A description whose first sentence is empty, such as ".", gets a null summary
                // instead of "".
                if (summary != null && summary.length() <= 0) {
                    summary = null;
                }
                items.add(new ChoiceEntry(providerSection.value, providerSection.title, summary));
            }
            return new ResolutionSuccess(fieldNode, items);
        }
        return ResolutionNone.INSTANCE;
    }

    public static final FormFields updateEntryValues(FieldNode list, String serviceId, String secretsId) {
        FieldKind kind = list.kind;
        ArrayType arrayType = (ArrayType) kind;
        // Starts from a new list item built for the array, so nothing from an existing entry is
        // kept.
        FormFields fields = (FormFields) SchemaValidator.buildListItem(arrayType, null);
        ArrayList values = fields.values;
        Iterator iterator = getChildren(arrayType).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FieldNode child = (FieldNode) item;
            String key = child.key();
            KeyedSpec state = arrayType.keyed;
            if (key.equals(state != null ? state.key : null)) {
                // Values are read by the child's position, so the new item must hold at least as
                // many values as the array has fields. The key field's NamedFlag takes secretsId
                // even when it is null.
                Object value = values.get(index);
                NamedFlag namedFlag = value instanceof NamedFlag ? (NamedFlag) value : null;
                if (namedFlag != null) {
                    namedFlag.name = secretsId;
                    namedFlag.enabled = true;
                }
            } else if (serviceId != null && child.kind instanceof DiscriminatedType) {
                Object value = values.get(index);
                DiscriminatedValue discriminatedValue = value instanceof DiscriminatedValue ? (DiscriminatedValue) value : null;
                if (discriminatedValue != null) {
                    discriminatedValue.discriminator = serviceId;
                    discriminatedValue.present = true;
                }
            }
            index = nextIndex;
        }
        return fields;
    }

    public static final String uniqueName(String name, Collection existing) {
        // Names compare after trimming and lower-casing in Locale.ROOT. Example: existing [" Home
        // ", "home 2"] with name "HOME" rejects "home" and "home 2", and returns "HOME 3". A free
        // name is returned as given, untrimmed, and suffixes are added to that untrimmed name.
        ArrayList normalized = new ArrayList<>(CollectionUtils2.sizeOrDefault(existing, 10));
        Iterator iterator = existing.iterator();
        while (iterator.hasNext()) {
            String trimmed = StringUtils.trim((String) iterator.next()).toString();
            normalized.add(trimmed.toLowerCase(Locale.ROOT));
        }
        Set taken = CollectionUtils.toSet(normalized);
        String trimmedName = StringUtils.trim(name).toString();
        if (!taken.contains(trimmedName.toLowerCase(Locale.ROOT))) {
            return name;
        }
        int suffix = 2;
        while (true) {
            String candidate = new StringBuilder(name).append(" ").append(suffix).toString();
            if (!taken.contains(candidate.toLowerCase(Locale.ROOT))) {
                return new StringBuilder(name).append(" ").append(suffix).toString();
            }
            suffix++;
        }
    }

    public static final TaggedHolder buildEntryDeletion(IndexedEntry snapshot, FieldNode list, JsonElement options, String entryId) {
        FieldKind kind = list.kind;
        ArrayType arrayType = (ArrayType) kind;
        // The options are deep-copied here, and the path is created in the copy when it is
        // missing. For this reason even the no-match result can differ from the input.
        Pair pair = ensureListPath(options, list.path);
        JsonObject copy = (JsonObject) pair.getFirst();
        JsonArray array = (JsonArray) pair.getSecond();
        ArrayList ids = new ArrayList<>();
        // Gson's asList is a live view of the array, so removing from it below removes the entry
        // from the copied options.
        List elements = array.asList();
        int size = elements.size();
        int position = 0;
        while (position < size) {
            Object item = elements.get(position);
            position++;
            String id = getId((JsonElement) item);
            if (id != null) {
                ids.add(id);
            }
        }
        // The ids are collected before the removal, so the set still contains entryId.
        Set existingIds = CollectionUtils.toSet(ids);
        int index = 0;
        position = 0;
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object item = elements.get(position);
            position++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (ViewDragCallback.areEqual(getId((JsonElement) item), entryId)) {
                break;
            }
            index++;
        }
        // No entry has entryId: the copy is returned with no removals.
        if (index < 0) {
            return new TaggedHolder(copy, EmptyList.INSTANCE);
        }
        elements.remove(index);
        EntryReferenceSweep formContext = new EntryReferenceSweep(existingIds, entryId);
        // The sweep receives the ids as they were before the removal and the removed id, and works
        // on the copy. The removals it gathers start the result list.
        formContext.apply(snapshot.entry, copy);
        ArrayList removals = new ArrayList<>(formContext.entries);
        // Example: path [servers] and id "abc" give "servers.abc.". The trailing dot keeps keys
        // under "servers.abcd." from matching.
        String prefix = ConstraintFormatter.concat(CollectionUtils.joinToString(list.path, ".", null, null, null, 62), ".", entryId, ".");
        KeyedSpec state = arrayType.keyed;
        Set secretKeys = state != null ? state.keys : null;
        if (secretKeys == null) {
            secretKeys = EmptySet.INSTANCE;
        }
        // Secrets stored below the removed entry are dropped as well
        int count = 0;
        if (!secretKeys.isEmpty()) {
            Iterator iterator = secretKeys.iterator();
            while (iterator.hasNext()) {
                if (StringReplacer.startsWithOptionalCase((String) iterator.next(), prefix, false) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // However many secret keys match, a single SecretsRemoval is added.
        if (count > 0) {
            removals.add(new SecretsRemoval());
        }
        return new TaggedHolder(copy, removals);
    }

    public static final JsonArray findListAt(JsonObject view, List path) {
        JsonElement current = view;
        // After a step lands on a value that is not an object, current stays null for the
        // remaining keys. An empty path leaves the object itself, which is not an array, so the
        // result is null.
        for (String key : (List<String>) path) {
            JsonObject parent = current instanceof JsonObject ? (JsonObject) current : null;
            if (parent != null) {
                current = parent.get(key);
                continue;
            }
            current = null;
        }
        if (current instanceof JsonArray) {
            return (JsonArray) current;
        }
        return null;
    }

    public static final JsonObject replaceEntry(JsonElement options, List path, JsonObject entry) {
        Pair pair = ensureListPath(options, path);
        JsonObject copy = (JsonObject) pair.getFirst();
        JsonArray array = (JsonArray) pair.getSecond();
        // The entry must have an id. The first list element with the same id is replaced in place;
        // when none has it, the entry is appended. The entry object itself is stored, not a copy.
        String id = getId(entry);
        if (id != null) {
            List elements = array.asList();
            int size = elements.size();
            int index = 0;
            int position = 0;
            while (true) {
                if (position >= size) {
                    index = -1;
                    break;
                }
                Object item = elements.get(position);
                position++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (ViewDragCallback.areEqual(getId((JsonElement) item), id)) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                array.set(index, entry);
                return copy;
            }
            array.add(entry);
            return copy;
        }
        // Reached only when the entry has no id.
        WindowHelper.throwIllegalState("an entry has an id");
        return null;
    }

}
