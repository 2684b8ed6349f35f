/*
 * Static helpers that read and edit a JSON document holding a "providers" array, and that turn
 * provider checks, troubles and model lists into string-resource labels. Every read goes through
 * parseRoot, which yields null for blank, malformed or non-object text, and stringValue, which
 * accepts only JSON strings. As a result, each lookup and edit tolerates a missing or non-array
 * "providers" member. upsertProvider and removeProvider rebuild that array and return the whole
 * root object. indexOfProvider and collectProblemsForProvider link form problems, whose paths
 * begin with "providers" and an index, to a provider's position in the parsed list.
 */
package unnamed;

import app.welrizo.sdk.AiProviderTrouble;
import app.welrizo.sdk.FormProblem;
import app.welrizo.sdk.ProviderCheck;
import app.welrizo.v1.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class JsonParser {
    public static Object sharedState;

    /**
     * Builds a primary label and an optional secondary hint label from a provider check, returned
     * as a Pair whose second value may be null.
     */
    public static final Pair describeCheck(ProviderCheck check) {
        FieldLabel primary;
        LabelItem secondary = null;
        // An unknown check shows its own message verbatim when it has non-blank text, otherwise a
        // generic failure label, and never gets a hint.
        if (!check.getKnown()) {
            String message = check.getMessage();
            if (message != null && !StringUtils.isBlank(message)) {
                primary = new OptionValue(message);
            } else {
                int textId = R.string.ai_check_failed;
                Object[] formatArgs = new Object[0];
                primary = new LabelItem(textId, ArrayUtils.listOfValues(formatArgs));
            }
        } else {
            String code = check.getCode();
            int textId = R.string.ai_check_context_too_long;
            // A null or unrecognized code keeps the context-too-long text, the same value the
            // default case assigns.
            if (code != null) {
                switch (code) {
                    default:
                        textId = R.string.ai_check_context_too_long;
                        break;
                    case "endpoint_not_found":
                        textId = R.string.ai_check_endpoint_not_found;
                        break;
                    case "auth_failed":
                        textId = R.string.ai_check_auth_failed;
                        break;
                    case "quota_exceeded":
                        textId = R.string.ai_check_quota_exceeded;
                        break;
                    case "deadline_exceeded":
                        textId = R.string.ai_check_deadline_exceeded;
                        break;
                    case "rate_limited":
                        textId = R.string.ai_check_rate_limited;
                        break;
                    case "model_unavailable":
                        textId = R.string.ai_check_model_unavailable;
                        break;
                    case "provider_unavailable":
                        textId = R.string.ai_check_provider_unavailable;
                        break;
                    case "needs_setup":
                        textId = R.string.ai_check_needs_setup;
                        break;
                    case "unsupported_combination":
                        textId = R.string.ai_check_unsupported_combination;
                        break;
                }
            }
            // A hintId of 0 means no hint. The hint names differ from the codes:
            // "endpoint_models", "endpoint_compatible" and "endpoint_native" exist only as hints,
            // and "endpoint_not_found" only as a code.
            int hintId = 0;
            boolean hasHint = false;
            String hint = check.getHint();
            if (hint != null) {
                switch (hint) {
                    case "quota_exceeded":
                        hintId = R.string.ai_check_quota_exceeded_hint;
                        hasHint = true;
                        break;
                    case "rate_limited":
                        hintId = R.string.ai_check_rate_limited_hint;
                        hasHint = true;
                        break;
                    case "model_unavailable":
                        hintId = R.string.ai_check_model_unavailable_hint;
                        hasHint = true;
                        break;
                    case "deadline_exceeded":
                        hintId = R.string.ai_check_deadline_exceeded_hint;
                        hasHint = true;
                        break;
                    case "provider_unavailable":
                        hintId = R.string.ai_check_provider_unavailable_hint;
                        hasHint = true;
                        break;
                    case "unsupported_combination":
                        hintId = R.string.ai_check_unsupported_combination_hint;
                        hasHint = true;
                        break;
                    case "needs_setup":
                        hintId = R.string.ai_check_needs_setup_hint;
                        hasHint = true;
                        break;
                    case "auth_failed":
                        hintId = R.string.ai_check_auth_failed_hint;
                        hasHint = true;
                        break;
                    case "endpoint_models":
                        hintId = R.string.ai_check_endpoint_hint_models;
                        hasHint = true;
                        break;
                    case "endpoint_compatible":
                        hintId = R.string.ai_check_endpoint_hint_compatible;
                        hasHint = true;
                        break;
                    case "endpoint_native":
                        hintId = R.string.ai_check_endpoint_hint_native;
                        hasHint = true;
                        break;
                }
                if (!hasHint) {
                    hintId = 0;
                }
            }
            Object[] formatArgs = new Object[0];
            primary = new LabelItem(textId, ArrayUtils.listOfValues(formatArgs));
            // A null or unrecognized hint leaves hintId at 0, so secondary stays null.
            if (hintId != 0) {
                int i = hintId;
                Object[] formatArgs2 = new Object[0];
                secondary = new LabelItem(i, ArrayUtils.listOfValues(formatArgs2));
            }
        }
        return new Pair(primary, secondary);
    }

    /**
     * True when the path begins with exactly these segments in order, e.g. ["endpoint","url"] with
     * "endpoint" gives true, while ["url","endpoint"] gives false.
     */
    public static final boolean startsWithPath(List<String> path, String... segments) {
        // A path shorter than the prefix can never match, so the comparison is skipped.
        if (path.size() < segments.length) {
            return false;
        }
        return CollectionUtils.take(segments.length, path).equals(ArrayUtils.listOfValues(segments));
    }

    /**
     * Parses text into a JSON object, returning null instead of throwing for null, blank,
     * unparseable or non-object input.
     */
    public static final JsonObject parseRoot(String json) {
        if (json != null && !StringUtils.isBlank(json)) {
            Object element;
            try {
                element = JsonTreeParser.parseString(json);
            } catch (Throwable e) {
                element = new Failure2(e);
            }
            JsonElement jsonElement = element instanceof Failure2 ? null : (JsonElement) element;
            // A valid JSON array or primitive root is also rejected here.
            if (jsonElement instanceof JsonObject) {
                return (JsonObject) jsonElement;
            }
            return null;
        }
        return null;
    }

    /**
     * Finds the object field whose path is exactly ["providers"]. Returns null unless that field
     * is an array with a keyed spec whose elements are objects. The result holds the element node
     * under the same index, plus the field path paired with the spec's keys.
     */
    public static final TaggedHolder extractProvidersLink(IndexedEntry api) {
        ObjectType fieldKind;
        Object fieldKind2;
        FieldNode fieldNode = api.entry;
        FieldKind fieldKind3 = fieldNode.kind;
        if (fieldKind3 instanceof ObjectType) {
            fieldKind = (ObjectType) fieldKind3;
        } else {
            fieldKind = null;
        }
        if (fieldKind != null) {
            Iterator it = fieldKind.fields.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first field with a matching path wins; later ones are not examined.
                    if (ViewDragCallback.areEqual(((FieldNode) next).path, CollectionUtilsKt.singletonList("providers"))) {
                        fieldKind2 = next;
                        break;
                    }
                } else {
                    fieldKind2 = null;
                    break;
                }
            }
            FieldNode fieldNode2 = (FieldNode) fieldKind2;
            if (fieldNode2 != null) {
                FieldKind fieldKind4 = fieldNode2.kind;
                ArrayType fieldKind5 = fieldKind4 instanceof ArrayType ? (ArrayType) fieldKind4 : null;
                if (fieldKind5 != null) {
                    // An array without a keyed spec is not linkable, so null is returned even when
                    // its elements are objects.
                    KeyedSpec searchables = fieldKind5.keyed;
                    if (searchables != null) {
                        FieldNode inner = fieldKind5.element;
                        if (!(inner.kind instanceof ObjectType)) {
                            return null;
                        }
                        IndexedEntry innerEntry = new IndexedEntry(api.index, inner);
                        return new TaggedHolder(innerEntry, new Pair(fieldNode2.path, searchables.keys), (byte) 10);
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the position of the first provider with this id in the parsed list. When none
     * matches, it returns the list size, i.e. the index an appended provider would take: ids [a,
     * b] with "c" gives 2.
     */
    public static final int indexOfProvider(String root, String providerId) {
        // Positions count only entries parseProviderList keeps, so skipped non-object or id-less
        // entries in the raw array shift the numbering.
        List<ProviderRow> providers = parseProviderList(root);
        Iterator<ProviderRow> it = providers.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().id.equals(providerId)) {
                break;
            } else {
                index++;
            }
        }
        Integer num = index;
        if (index < 0) {
            num = null;
        }
        if (num != null) {
            return num.intValue();
        }
        return providers.size();
    }

    /**
     * Selects the problems addressed to one provider and re-roots their paths at that provider,
     * tagging refused endpoint or model fields with an error type.
     */
    public static final ArrayList<FormProblem2> collectProblemsForProvider(int index, List<FormProblem> problems) {
        List<FormProblem> filtered = new ArrayList<>();
        for (Object element : problems) {
            FormProblem problem = (FormProblem) element;
            // The second path segment is compared with the decimal string of the index, e.g. index
            // 1 matches ["providers","1",...] but not ["providers","01",...].
            if (ViewDragCallback.areEqual(CollectionUtils.getOrNull(0, problem.getPath()), "providers") && ViewDragCallback.areEqual(CollectionUtils.getOrNull(1, problem.getPath()), String.valueOf(index))) {
                filtered.add(problem);
            }
        }
        ArrayList<FormProblem2> result = new ArrayList<>(CollectionUtils2.sizeOrDefault(filtered, 10));
        Iterator<FormProblem> it = filtered.iterator();
        while (it.hasNext()) {
            FormProblem problem = it.next();
            // Strips the "providers" and index segments: ["providers","1","endpoint","url"]
            // becomes ["endpoint","url"].
            List<String> path = CollectionUtils.drop(problem.getPath(), 2);
            ErrorType errorType = null;
            // Only "refused" problems get a type. An endpoint prefix takes precedence over a
            // trailing "models" segment, and any other refused path stays untyped (null).
            if (ViewDragCallback.areEqual(problem.getCode(), "refused")) {
                if (startsWithPath(path, "endpoint")) {
                    errorType = ErrorType.ENDPOINT;
                } else if (ViewDragCallback.areEqual(CollectionUtils.lastOrNull(path), "models")) {
                    errorType = ErrorType.MODEL;
                }
            }
            result.add(new FormProblem2(path, problem.getCode(), PeerRole.HOST, errorType));
        }
        return result;
    }

    /**
     * Builds the subtitle for a services row. It is either the given secondary names, or a
     * local/remote title combined with the model names or a no-models label.
     */
    public static final FieldLabel buildServicesSubtitle(boolean isLocal, List<String> models, List<LabelItem> secondaryNames) {
        // Non-empty secondary names replace the whole subtitle, and isLocal and models are then
        // ignored.
        if (!secondaryNames.isEmpty()) {
            return new TextList(secondaryNames);
        }
        int titleId = isLocal ? R.string.services_local : R.string.services_remote;
        Object[] formatArgs = new Object[0];
        LabelItem title = new LabelItem(titleId, ArrayUtils.listOfValues(formatArgs));
        Object modelText;
        if (models.isEmpty()) {
            Object[] formatArgs2 = new Object[0];
            modelText = new LabelItem(R.string.ai_row_no_models, ArrayUtils.listOfValues(formatArgs2));
        } else {
            List segments = new ArrayList<>(CollectionUtils2.sizeOrDefault(models, 10));
            Iterator<String> it = models.iterator();
            while (it.hasNext()) {
                segments.add(new OptionValue(it.next()));
            }
            modelText = new TextList(segments);
        }
        // The subtitle resource receives the title first and the model text second.
        Object[] formatArgs3 = {title, modelText};
        return new LabelItem(R.string.ai_row_subtitle, ArrayUtils.listOfValues(formatArgs3));
    }

    /**
     * Returns the first raw provider element whose string "id" equals the given id, or null for a
     * null id, unparseable root or no match.
     */
    public static final JsonElement findProviderById(String root, String id) {
        JsonElement result = null;
        if (id != null) {
            JsonObject jsonRoot = parseRoot(root);
            JsonElement jsonElement = null;
            if (jsonRoot != null) {
                jsonElement = jsonRoot.get("providers");
            }
            Iterable iterableProviders = null;
            if (jsonElement instanceof JsonArray) {
                iterableProviders = (JsonArray) jsonElement;
            }
            if (iterableProviders != null) {
                for (Object element : iterableProviders) {
                    JsonElement provider = (JsonElement) element;
                    JsonObject model = null;
                    // Non-object entries, and objects whose id is missing or not a string, yield a
                    // null id, which never equals the non-null id checked above.
                    if (provider instanceof JsonObject) {
                        model = (JsonObject) provider;
                    }
                    JsonElement idElement = null;
                    if (model != null) {
                        idElement = model.get("id");
                    }
                    String modelId = stringValue(idElement);
                    if (ViewDragCallback.areEqual(modelId, id)) {
                        result = (JsonElement) element;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Converts the "providers" array into rows, skipping entries that are not objects or lack a
     * string "id".
     */
    public static final List<ProviderRow> parseProviderList(String root) {
        JsonObject jsonRoot = parseRoot(root);
        JsonElement jsonElement = null;
        if (jsonRoot != null) {
            jsonElement = jsonRoot.get("providers");
        }
        JsonArray providers = null;
        if (jsonElement instanceof JsonArray) {
            providers = (JsonArray) jsonElement;
        }
        List emptyList = EmptyList.INSTANCE;
        List<ProviderRow> objectProviders = null;
        if (providers != null) {
            List<JsonObject> objectProviders2 = new ArrayList<>();
            for (Object element : providers) {
                JsonObject provider = null;
                if (element instanceof JsonObject) {
                    provider = (JsonObject) element;
                }
                if (provider != null) {
                    objectProviders2.add(provider);
                }
            }
            objectProviders = new ArrayList<>();
            for (JsonObject object : objectProviders2) {
                ProviderRow row = null;
                String id = stringValue(object.get("id"));
                if (id != null) {
                    String key = stringValue(object.get("name"));
                    // A missing or non-string "name" becomes the empty string rather than dropping
                    // the row.
                    if (key == null) {
                        key = "";
                    }
                    JsonElement jsonElement2 = object.get("kind");
                    JsonObject kindObject = null;
                    if (jsonElement2 instanceof JsonObject) {
                        kindObject = (JsonObject) jsonElement2;
                    }
                    // The type comes from the nested "kind" object's "type" string, defaulting to
                    // "" when either level is absent.
                    String type = "";
                    String str = stringValue(kindObject != null ? kindObject.get("type") : null);
                    if (str != null) {
                        type = str;
                    }
                    JsonElement jsonElement3 = object.get("models");
                    JsonArray modelsArray = null;
                    if (jsonElement3 instanceof JsonArray) {
                        modelsArray = (JsonArray) jsonElement3;
                    }
                    List<String> models = null;
                    if (modelsArray != null) {
                        List<String> models2 = new ArrayList<>();
                        for (Object element : modelsArray) {
                            // Non-string model entries are dropped, so ["a", 3, "b"] yields
                            // ["a","b"].
                            String modelId = stringValue((JsonElement) element);
                            if (modelId != null) {
                                models2.add(modelId);
                            }
                        }
                        models = models2;
                    }
                    if (models == null) {
                        models = emptyList;
                    }
                    // The constructor takes the id, models, name and type in that order.
                    row = new ProviderRow(id, models, key, type);
                }
                if (row != null) {
                    objectProviders.add(row);
                }
            }
        }
        // With no providers array, or an unparseable root, the shared EmptyList.INSTANCE is
        // returned rather than a new list.
        if (objectProviders == null) {
            return emptyList;
        }
        return objectProviders;
    }

    /**
     * Returns the text of a JSON string primitive, and null for anything else, including numbers,
     * booleans, JSON null and Java null.
     */
    public static final String stringValue(JsonElement element) {
        JsonPrimitive jsonPrimitive;
        JsonPrimitive jsonPrimitive2 = null;
        if (element instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) element;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (jsonPrimitive.isString()) {
                jsonPrimitive2 = (JsonPrimitive) element;
            }
            if (jsonPrimitive2 != null) {
                return jsonPrimitive2.getAsString();
            }
            return null;
        }
        return null;
    }

    /**
     * Maps a trouble reason to a label. The reasons "key", "endpoint" and "address" have fixed
     * texts. Any other reason falls back to a model label, formatted with the model name when one
     * is present.
     */
    public static final LabelItem troubleMessage(AiProviderTrouble trouble) {
        String reason = trouble.getReason();
        // Each case hash only narrows the candidates; the equals check inside decides, so a
        // colliding reason still falls through to the model label.
        switch (reason.hashCode()) {
            case 106079:
                if (reason.equals("key")) {
                    int textId = R.string.ai_trouble_key;
                    Object[] formatArgs = new Object[0];
                    return new LabelItem(textId, ArrayUtils.listOfValues(formatArgs));
                }
                break;
            case 1741102485:
                if (reason.equals("endpoint")) {
                    int textId2 = R.string.ai_trouble_endpoint;
                    Object[] formatArgs2 = new Object[0];
                    return new LabelItem(textId2, ArrayUtils.listOfValues(formatArgs2));
                }
                break;
            case -1147692044:
                if (reason.equals("address")) {
                    int textId3 = R.string.ai_trouble_address;
                    Object[] formatArgs3 = new Object[0];
                    return new LabelItem(textId3, ArrayUtils.listOfValues(formatArgs3));
                }
                break;
        }
        String model = trouble.getModel();
        if (model != null) {
            Object[] formatArgs4 = {model};
            return new LabelItem(R.string.ai_trouble_model, ArrayUtils.listOfValues(formatArgs4));
        }
        Object[] formatArgs5 = new Object[0];
        return new LabelItem(R.string.ai_trouble_model_tier, ArrayUtils.listOfValues(formatArgs5));
    }

    /**
     * Replaces the provider whose string "id" matches json's id, or appends json when none
     * matches, and returns the parsed root with its other members kept.
     */
    public static final JsonObject upsertProvider(JsonObject json, String root) {
        JsonObject jsonRoot = parseRoot(root);
        if (jsonRoot == null) {
            // Unparseable or non-object root text is discarded and rebuilt from an empty object
            // holding only the providers array.
            jsonRoot = new JsonObject();
        }
        // When json has no string id this is null, and the comparison below then matches every
        // existing entry that also lacks a string id.
        String id = stringValue(json.get("id"));
        boolean replaced = false;
        JsonArray rewritten = new JsonArray();
        JsonElement jsonElement = jsonRoot.get("providers");
        JsonArray existingProviders = null;
        if (jsonElement instanceof JsonArray) {
            existingProviders = (JsonArray) jsonElement;
        }
        if (existingProviders != null) {
            for (Object element : existingProviders) {
                JsonObject model = null;
                if (element instanceof JsonObject) {
                    model = (JsonObject) element;
                }
                JsonElement idElement = null;
                if (model != null) {
                    idElement = model.get("id");
                }
                String modelId = stringValue(idElement);
                // Each matching entry is replaced, so two entries with the same id both become
                // json.
                if (ViewDragCallback.areEqual(modelId, id)) {
                    rewritten.add(json);
                    replaced = true;
                } else {
                    rewritten.add((JsonElement) element);
                }
            }
        }
        if (!replaced) {
            rewritten.add(json);
        }
        // Overwrites any previous "providers" member, including a non-array one.
        jsonRoot.add("providers", rewritten);
        return jsonRoot;
    }

    /**
     * Drops every provider whose string "id" equals providerId and returns the root. A null
     * providerId drops the entries with no string id, including non-objects.
     */
    public static final JsonObject removeProvider(String root, String providerId) {
        JsonObject jsonRoot = parseRoot(root);
        if (jsonRoot == null) {
            jsonRoot = new JsonObject();
        }
        JsonArray rewritten = new JsonArray();
        JsonElement jsonElement = jsonRoot.get("providers");
        Iterable existingProviders = null;
        if (jsonElement instanceof JsonArray) {
            existingProviders = (JsonArray) jsonElement;
        }
        if (existingProviders != null) {
            for (Object element : existingProviders) {
                JsonObject model = null;
                if (element instanceof JsonObject) {
                    model = (JsonObject) element;
                }
                JsonElement idElement = null;
                if (model != null) {
                    idElement = model.get("id");
                }
                String modelId = stringValue(idElement);
                if (!ViewDragCallback.areEqual(modelId, providerId)) {
                    rewritten.add((JsonElement) element);
                }
            }
        }
        // Even with no existing array, an empty "providers" array is written.
        jsonRoot.add("providers", rewritten);
        return jsonRoot;
    }

    /** A field the form may leave unset: one that is not required. */
    public static final boolean isOptional(FieldNode node) {
        return !node.isRequiredField();
    }
}
