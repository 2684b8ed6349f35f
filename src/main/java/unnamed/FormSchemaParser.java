/*
 * Turns a form schema JSON document into a tree of FieldNode values and offers walks over that
 * tree. parseFormSchema checks the envelope, which must be an object with version 1 and an object
 * root, and hands the root to parseField. parseField recurses through groups, lists, optionals and
 * union arms, using the read helpers to pull typed values that become null, false or empty when
 * the JSON type differs. hasLlmModel searches the tree, mapField rebuilds it bottom-up through a
 * callback, and filterFields prunes the root's direct fields.
 */
package unnamed;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/** Reads form schema JSON into a {@link FieldNode} tree and walks that tree. */

public abstract class FormSchemaParser {

    /**
     * Gives the same result as parseFormSchema, to which it only delegates.
     */
    public static final JsonNode parse(String document) {
        return parseFormSchema(document);
    }

    /** Parses a schema document string into a field tree, or the reason it cannot. */
    public static final JsonNode parseFormSchema(String document) {
        // Null, empty and whitespace-only input returns EmptyInput, which keeps it apart from
        // malformed input and its ParseFailure.
        if (document == null || StringUtils.isBlank(document)) return EmptyInput.INSTANCE;
        Object parsed;
        // A Gson syntax error is caught and wrapped in a Failure2, which the next line reduces to
        // null so that it ends as ParseFailure.
        try { parsed = com.google.gson.JsonParser.parseString(document); } catch (Throwable error) { parsed = new Failure2(error);
        }
        if (parsed instanceof Failure2) parsed = null;
        JsonElement root = (JsonElement) parsed;
        // Valid JSON that is not an object, such as an array or a bare number, fails here.
        JsonObject top = root instanceof JsonObject ? root.getAsJsonObject() : null;
        if (top == null) return ParseFailure.INSTANCE;
        JsonElement versionField = top.get("version");
        if (!(versionField instanceof JsonPrimitive)) return ParseFailure.INSTANCE;
        int version;
        // getAsInt also accepts a numeric string, so "1" counts as version 1, while "one" or true
        // throws NumberFormatException and gives ParseFailure.
        try { version = versionField.getAsInt(); } catch (RuntimeException error) { return ParseFailure.INSTANCE; }
        // Only version 1 is understood; {"version": 2} returns UnsupportedVersion(2) and the root
        // is never read.
        if (version != 1) return new UnsupportedVersion(version);
        JsonElement rootField = top.get("root");
        JsonObject rootObject = rootField instanceof JsonObject ? rootField.getAsJsonObject() : null;
        if (rootObject == null) return ParseFailure.INSTANCE;
        // The version number is kept as the index of the returned entry, next to the parsed root
        // field.
        return new JsonObjectNode(new IndexedEntry(version, parseField(rootObject)));
    }


    /**
     * Whether the subtree contains a `llm_model` text field anywhere — reached through objects, list items, optional nodes, and every discriminated union arm.
     */
    public static final boolean hasLlmModel(FieldNode field) {
        // The node itself is tested first, so a matching node returns true without descending into
        // it.
        if (isLlmModelField(field)) return true;
        FieldKind kind = field.kind;
        if (kind instanceof ObjectType) {
            List fields = ((ObjectType) kind).fields;
            if (!fields.isEmpty()) {
                Iterator iterator = fields.iterator();
                while (iterator.hasNext()) {
                    if (hasLlmModel((FieldNode) iterator.next())) return true;
                }
            }
            return false;
        }
        // Each union arm's field list is searched in order, and the first match in any arm ends
        // the search.
        if (kind instanceof DiscriminatedType) {
            ArrayList variants = ((DiscriminatedType) kind).variants;
            if (variants.isEmpty()) return false;
            Iterator iterator2 = variants.iterator();
            while (iterator2.hasNext()) {
                List fields2 = ((ProviderSection) iterator2.next()).fields;
                if (!fields2.isEmpty()) {
                    for (Object obj : fields2) if (hasLlmModel((FieldNode) obj)) return true;
                }
            }
            return false;
        }
        if (kind instanceof ConfigWrapper) return hasLlmModel(((ConfigWrapper) kind).inner);
        if (kind instanceof ArrayType) return hasLlmModel(((ArrayType) kind).item);
        // Other kinds have no children searched here, so a leaf that is not an llm_model text
        // field gives false.
        return false;
    }

    /** Whether a node is a text field whose format is `llm_model`. */
    public static final boolean isLlmModelField(FieldNode field) {
        FieldKind kind = field.kind;
        StringType stringType = kind instanceof StringType ? (StringType) kind : null;
        // A node of any kind but text gives a null format, which never equals "llm_model".
        return Intrinsics.areEqual(stringType != null ? stringType.format : null, "llm_model");
    }

    /**
     * Rebuilds the tree bottom-up with every node passed through [f].
     */
    public static final IndexedEntry mapIndexedEntry(IndexedEntry indexed, Function1 f) {
        // The index is carried over unchanged; only the entry is rebuilt.
        return new IndexedEntry(indexed.index, mapField(indexed.entry, f));
    }

    /**
     * The form with only the root object's fields that pass [keep] (e.g. the required fields still
     * missing); a root that is no object is returned as is.
     */
    public static final IndexedEntry filterFields(IndexedEntry indexed, Function1<? super FieldNode, Boolean> keep) {
        FieldNode root = indexed.entry;
        if (!(root.kind instanceof ObjectType)) return indexed;
        ArrayList kept = new ArrayList();
        for (Object field : ((ObjectType) root.kind).fields) {
            // Only direct children are tested; a kept group keeps all its nested fields, and a
            // root with fields a, b and c where only b passes ends holding just b.
            if (keep.invoke((FieldNode) field)) kept.add(field);
        }
        // The root node is copied with a new ObjectType holding the kept fields in their original
        // order.
        return new IndexedEntry(indexed.index, FieldNode.copy(root, (List) null, false, false, new ObjectType(kept), 111));
    }

    /**
     * Children are mapped before their parent, so f receives each node with its subtree already
     * rebuilt, and the root is the last node passed to f.
     */
    public static final FieldNode mapField(FieldNode field, Function1 f) {
        FieldKind underlying;
        FieldKind kind = field.kind;
        if (kind instanceof ObjectType) {
            Iterable fields = ((ObjectType) kind).fields;
            ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fields, 10));
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
                mapped.add(mapField((FieldNode) iterator.next(), f));
            }
            underlying = new ObjectType(mapped);
        } else if (kind instanceof DiscriminatedType) {
            DiscriminatedType union = (DiscriminatedType) kind;
            String tag = union.tag;
            String content = union.content;
            ArrayList variants = union.variants;
            // Each union arm keeps its name, label and help and gets a freshly mapped field list.
            ArrayList copy = new ArrayList(CollectionUtils2.collectionSizeOrDefault(variants, 10));
            Iterator it = variants.iterator();
            while (it.hasNext()) {
                ProviderSection s = (ProviderSection) it.next();
                String name = s.name;
                String label = s.label;
                String help = s.help;
                List fields2 = s.fields;
                ArrayList mappedFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fields2, 10));
                Iterator it2 = fields2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    mappedFields.add(mapField((FieldNode) it2.next(), f));
                }
                copy.add(new ProviderSection(name, label, help, mappedFields));
            }
            underlying = new DiscriminatedType(tag, content, copy);
        } else if (kind instanceof ConfigWrapper) {
            underlying = new ConfigWrapper(mapField(((ConfigWrapper) kind).inner, f));
        } else {
            // Lists keep their item bounds and keyed spec; every other kind, such as text, number
            // or toggle, has no children here and is reused as is.
            underlying = kind instanceof ArrayType ? new ArrayType(mapField(((ArrayType) kind).item, f), ((ArrayType) kind).minItems, ((ArrayType) kind).maxItems, ((ArrayType) kind).keyed) : kind;
        }
        // Whatever f returns takes the node's place in its parent, so f may return a different
        // FieldNode.
        return (FieldNode) f.invoke(FieldNode.copy(field, (List) null, false, false, underlying, 111));
    }

    /**
     * Builds one FieldNode from a schema object: first the optional follows condition, then a kind
     * chosen by the "kind" string, and last the shared attributes read in buildField.
     */
    public static final FieldNode parseField(JsonObject obj) {
        kotlin.Pair follows;
        JsonElement followsField = obj.get("follows");
        // A follows block counts only with a non-empty path; {"path":["mode"],"value":"pro"} gives
        // the pair (["mode"], "pro"), and a missing or null value leaves the pair's second half
        // null.
        if (followsField instanceof JsonObject) {
            JsonObject value = followsField.getAsJsonObject();
            List paths = stringItems(value.get("path"));
            List path = !(paths.isEmpty()) ? paths : null;
            if (path == null) {
                follows = null;
            } else {
                JsonElement followsValue = value.get("value");
                follows = new kotlin.Pair(path, followsValue == null || followsValue instanceof JsonNull ? null : followsValue);
            }
        } else {
            follows = null;
        }
        JsonElement kindField = obj.get("kind");
        // Any primitive is read as text, so a numeric kind 5 becomes "5" and later AnyType("5").
        String kind = kindField instanceof JsonPrimitive ? kindField.getAsString() : null;
        FieldKind fieldKind = null;
        if (kind != null) {
            switch (kind) {
                case "toggle":
                    fieldKind = BooleanType.INSTANCE;
                    break;
                case "text":
                    // readString turns empty strings into null, so "format": "" counts as no
                    // format.
                    fieldKind = new StringType(readString(obj, "format"), readString(obj, "placeholder"), readString(obj, "pattern"), readInt(obj, "min_length"), readInt(obj, "max_length"));
                    break;
                case "number": {
                    boolean integer = readBoolean(obj, "integer");
                    Double min = readDouble(obj, "min");
                    Double max = readDouble(obj, "max");
                    // "step" is read but not kept.
                    readDouble(obj, "step");
                    fieldKind = new NumberType(integer, min, max, readString(obj, "unit"), readString(obj, "placeholder"));
                    break;
                }
                case "secret":
                    // A secret field keeps only whether a value is set and a placeholder.
                    fieldKind = new OptionalType(readBoolean(obj, "set"), readString(obj, "placeholder"));
                    break;
                case "choice": {
                    // Option entries that are not objects are dropped by objectItems.
                    Iterable options = objectItems(obj.get("options"));
                    ArrayList entries = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(options, 10));
                    Iterator it = options.iterator();
                    while (it.hasNext()) {
                        JsonObject option = (JsonObject) it.next();
                        JsonElement optionValueNode = option.get("value");
                        if (optionValueNode instanceof JsonNull) optionValueNode = null;
                        // JSON null and a missing value both end as JsonNull.INSTANCE, so every
                        // option holds a non-null value.
                        if (optionValueNode == null) optionValueNode = JsonNull.INSTANCE;
                        String label = readString(option, "label");
                        if (label == null) {
                            // Label fallback: a value of 3 gives "3", an object value gives its
                            // JSON text, and a missing value gives JsonNull's text "null".
                            label = optionValueNode instanceof JsonPrimitive ? optionValueNode.getAsString() : optionValueNode.toString();
                        }
                        String help = readString(option, "help");
                        entries.add(new EnumEntry(optionValueNode, label, help));
                    }
                    fieldKind = new ItemsHolder(entries);
                    break;
                }
                case "list": {
                    JsonElement item = obj.get("item");
                    // A list without an object item becomes AnyType("list"), and its keyed,
                    // min_items and max_items are not read.
                    if (item instanceof JsonObject) {
                        KeyedSpec keyed = null;
                        JsonElement keyedField = obj.get("keyed");
                        if (keyedField instanceof JsonObject) {
                            JsonObject keyedObject = keyedField.getAsJsonObject();
                            String key = readString(keyedObject, "name");
                            // A keyed block needs a name; its key set comes from the string items
                            // of "set", with duplicates collapsed by toSet.
                            if (key != null) {
                                Set set = kotlin.collections.CollectionsKt.toSet(stringItems(keyedObject.get("set")));
                                keyed = new KeyedSpec(key, set, (byte) 22);
                            }
                        }
                        FieldNode itemField = parseField(item.getAsJsonObject());
                        // Bounds go through readInt, so a min_items of 2.7 becomes 2.
                        Integer minItems = readInt(obj, "min_items");
                        Integer maxItems = readInt(obj, "max_items");
                        fieldKind = new ArrayType(itemField, minItems, maxItems, keyed);
                    } else {
                        fieldKind = new AnyType("list");
                    }
                    break;
                }

                case "optional": {
                    JsonElement node = obj.get("node");
                    if (node instanceof JsonObject) {
                        fieldKind = new ConfigWrapper(parseField(node.getAsJsonObject()));
                    } else {
                        // An optional without an object node falls back to AnyType("optional").
                        fieldKind = new AnyType("optional");
                    }
                    break;
                }
                case "union": {
                    String tag = readString(obj, "tag");
                    // A missing tag becomes the empty string, while content may stay null.
                    if (tag == null) tag = "";
                    String content = readString(obj, "content");
                    Iterable variants = objectItems(obj.get("variants"));
                    ArrayList<ProviderSection> sections = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(variants, 10));
                    Iterator variant = variants.iterator();
                    while (variant.hasNext()) {
                        JsonObject next = (JsonObject) variant.next();
                        String value = readString(next, "value");
                        if (value == null) value = "";
                        String section = readString(next, "label");
                        // Each arm's label falls back to its value, and the value itself falls
                        // back to the empty string.
                        if (section == null) section = value;
                        String help = readString(next, "help");
                        Iterable fields = objectItems(next.get("fields"));
                        ArrayList<FieldNode> parsedFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fields, 10));
                        Iterator path2 = fields.iterator();
                        while (path2.hasNext()) {
                            parsedFields.add(parseField((JsonObject) path2.next()));
                        }
                        sections.add(new ProviderSection(value, section, help, parsedFields));
                    }
                    fieldKind = new DiscriminatedType(tag, content, sections);
                    break;
                }
                case "group": {
                    Iterable fields = objectItems(obj.get("fields"));
                    ArrayList<FieldNode> parsedFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(fields, 10));
                    Iterator it2 = fields.iterator();
                    while (it2.hasNext()) parsedFields.add(parseField((JsonObject) it2.next()));
                    fieldKind = new ObjectType(parsedFields);
                    break;
                }
                case "raw":
                    fieldKind = RawType.INSTANCE;
                    break;
                default:
                    break;
            }
        }
        // Unrecognised kind names keep their text, so "slider" gives AnyType("slider"), and a
        // missing kind gives AnyType("?").
        if (fieldKind == null) fieldKind = new AnyType(kind == null ? "?" : kind);
        return buildField(obj, follows, fieldKind);
    }


    /**
     * Reads the attributes every kind shares. Label defaults to the empty string while help stays
     * null when absent, and required and advanced are true only for a JSON boolean true.
     */
    public static final FieldNode buildField(JsonObject obj, kotlin.Pair follows, FieldKind kind) {
        String label;
        List elem = stringItems(obj.get("path"));
        String setting = readString(obj, "label");
        if (setting == null) setting = "";
        label = setting;
        String str = readString(obj, "help");
        boolean required = readBoolean(obj, "required");
        JsonElement value = obj.get("default");
        // An explicit JSON null default is stored as null, the same as a missing one.
        if (value instanceof JsonNull) value = null;
        return new FieldNode(elem, label, str, required, value, readBoolean(obj, "advanced"), follows, kind, false);
    }

    public static final String readString(JsonObject obj, String key) {
        JsonElement root = obj.get(key);
        // Only JSON strings count, so a number such as 5 yields null, not "5".
        String text = root instanceof JsonPrimitive && ((JsonPrimitive) root).isString() ? root.getAsString() : null;
        if (text == null) return null;
        // The empty string is also reported as null, so callers see a single absent case.
        if (text.length() > 0) return text;
        return null;
    }


    public static final boolean readBoolean(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        JsonPrimitive value = element instanceof JsonPrimitive && ((JsonPrimitive) element).isBoolean() ? (JsonPrimitive) element : null;
        // Only a JSON boolean true gives true; the string "true", a number or a missing key give
        // false.
        return value != null && value.getAsBoolean();
    }

    public static final Integer readInt(JsonObject obj, String key) {
        Double number = readDouble(obj, key);
        // The cast truncates toward zero, 2.9 to 2 and -2.9 to -2, and values beyond the int range
        // saturate at Integer.MIN_VALUE or Integer.MAX_VALUE.
        if (number != null) return (int) number.doubleValue();
        return null;
    }

    public static final Double readDouble(JsonObject obj, String key) {
        JsonElement with = obj.get(key);
        // Numeric strings such as "5" are not JSON numbers and give null.
        JsonPrimitive value = with instanceof JsonPrimitive && ((JsonPrimitive) with).isNumber() ? (JsonPrimitive) with : null;
        if (value == null) return null;
        return value.getAsDouble();
    }

    public static final List objectItems(JsonElement jsonElement) {
        // Anything but an array, including a missing key, gives the shared empty list.
        if (!(jsonElement instanceof JsonArray)) return EmptyList.INSTANCE;
        Iterable iterable = (Iterable) jsonElement;
        ArrayList list = new ArrayList<>();
        Iterator allKeys = iterable.iterator();
        while (allKeys.hasNext()) {
            Object item = allKeys.next();
            JsonElement eItem = (JsonElement) item;
            // [{"a":1}, 2, null] keeps only the first element.
            if (eItem instanceof JsonObject) list.add(item);
        }
        ArrayList destination = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) destination.add(((JsonElement) iterator.next()).getAsJsonObject());
        return destination;
    }

    public static final List stringItems(JsonElement jsonElement) {
        if (!(jsonElement instanceof JsonArray)) return EmptyList.INSTANCE;
        Iterable root = (Iterable) jsonElement;
        ArrayList list = new ArrayList<>();
        Iterator iterator = root.iterator();
        while (iterator.hasNext()) {
            JsonElement element = (JsonElement) iterator.next();
            // Every primitive is turned into text, so [1, true, "x"] gives ["1", "true", "x"],
            // while objects, arrays and JSON null are skipped because they are not primitives.
            String value = element instanceof JsonPrimitive ? element.getAsString() : null;
            if (value != null) list.add(value);
        }
        return list;
    }

}
