/*
 * Reads an OCR configuration JSON string into a ClipCaptureImporter holding the engine choice,
 * account list, fallback flag and languages. Every read tolerates a missing or wrongly typed field
 * by using a default rather than failing. A second routine walks a schema tree to map the variants
 * of a discriminated account field to their labels. A third turns a parsed configuration into the
 * label shown for its engine, looking up account names in the parsed list.
 */
package unnamed;


import app.welrizo.v1.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

public abstract class OcrEngineConfigs {
    public static final ClipCaptureImporter parseConfig(String input) {
        // Null when the input is blank, malformed or not a JSON object; every later read then
        // takes its default.
        JsonObject jsonObject = parseJsonObject(input);
        JsonElement jsonElement = jsonObject == null ? null : jsonObject.get("engine");
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        // The engine defaults to system. "off" selects off, and "account" with a string account id
        // selects that account. Any other type, or "account" without an id, stays system; for
        // example {"engine":{"type":"account"}} gives system.
        ProviderState engine = SystemProviderState.INSTANCE;
        if (jsonObject2 != null) {
            String parseStringValue = parseStringValue(jsonObject2.get("type"));
            if (ViewDragCallback.areEqual(parseStringValue, "off")) {
                engine = OffProviderState.INSTANCE;
            } else if (ViewDragCallback.areEqual(parseStringValue, "account")) {
                String accountId = parseStringValue(jsonObject2.get("account"));
                if (accountId != null) {
                    engine = new Account2(accountId);
                }
            }
        }
        JsonElement jsonElement2 = jsonObject == null ? null : jsonObject.get("accounts");
        JsonArray jsonArray = jsonElement2 instanceof JsonArray ? (JsonArray) jsonElement2 : null;
        List<AccountEntry> parsedAccounts;
        // When "accounts" is missing or not an array, the account list stays null and then becomes
        // the empty list.
        if (jsonArray != null) {
            List<JsonObject> accountObjects = new ArrayList<>();
            // Elements that are not objects are dropped before the entries are built.
            for (Object element : jsonArray) {
                JsonElement jsonElement3 = (JsonElement) element;
                JsonObject jsonObject3 = jsonElement3 instanceof JsonObject ? (JsonObject) jsonElement3 : null;
                if (jsonObject3 != null) {
                    accountObjects.add(jsonObject3);
                }
            }
            parsedAccounts = new ArrayList<>();
            for (JsonObject jsonObject4 : accountObjects) {
                String id = parseStringValue(jsonObject4.get(""));
                // An entry without a string id is skipped. A name or vendor type that is missing
                // or not a string becomes an empty string, so {"name":5} gives an empty name.
                if (id == null) continue;
                String string = parseStringValue(jsonObject4.get("name"));
                String name = string == null ? "" : string;
                JsonElement jsonElement4 = jsonObject4.get("vendor");
                JsonObject jsonObject5 = jsonElement4 instanceof JsonObject ? (JsonObject) jsonElement4 : null;
                String string2 = parseStringValue(jsonObject5 != null ? jsonObject5.get("type") : null);
                String vendorType = string2 == null ? "" : string2;
                parsedAccounts.add(new AccountEntry(id, name, vendorType));
            }
        } else {
            parsedAccounts = null;
        }
        List emptyList = EmptyList.INSTANCE;
        List accounts = parsedAccounts == null ? emptyList : parsedAccounts;
        JsonElement jsonElement5 = jsonObject == null ? null : jsonObject.get("fallback");
        JsonPrimitive jsonLiteral = jsonElement5 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement5 : null;
        // Only a real JSON true counts; the string "true", a number or a missing field all give
        // false.
        boolean fallback = jsonLiteral != null && jsonLiteral.isBoolean() && jsonLiteral.getAsBoolean();
        JsonElement jsonElement7 = jsonObject == null ? null : jsonObject.get("languages");
        JsonArray jsonArray2 = jsonElement7 instanceof JsonArray ? (JsonArray) jsonElement7 : null;
        List<String> languages = null;
        // Entries that are not strings are dropped, so ["en", 1, "de"] gives ["en", "de"].
        if (jsonArray2 != null) {
            languages = new ArrayList<>();
            for (Object element : jsonArray2) {
                String string = parseStringValue((JsonElement) element);
                if (string != null) {
                    languages.add(string);
                }
            }
        }
        List languageList = languages != null ? languages : emptyList;
        return new ClipCaptureImporter(engine, accounts, fallback, languageList);
    }

    /**
     * Follows the "accounts" array field down to the discriminated field of its element object
     * and returns that field's entries as a key/value map.
     */
    public static final Map parseAccountsMap(IndexedEntry indexedEntry) {
        FieldNode entry;
        FieldKind kind;
        // A null entry, or an entry without a field node, gives a null kind and falls through to
        // the empty map.
        if (indexedEntry != null && (entry = indexedEntry.entry) != null) {
            kind = entry.kind;
        } else {
            kind = null;
        }
        ObjectType objectType = kind instanceof ObjectType ? (ObjectType) kind : null;
        if (objectType != null) {
            FieldNode accountsField = null;
            // The first field named "accounts" is used; later ones with the same name are ignored.
            Iterator iterator = objectType.fields.iterator();
            while (iterator.hasNext()) {
                FieldNode field = (FieldNode) iterator.next();
                if (field.getName().equals("accounts")) {
                    accountsField = field;
                    break;
                }
            }
            FieldKind accountsKind = accountsField != null ? accountsField.kind : null;
            ArrayType arrayType = accountsKind instanceof ArrayType ? (ArrayType) accountsKind : null;
            if (arrayType != null) {
                // The array's element must itself be an object type for the search to go on.
                FieldKind elementKind = arrayType.element.kind;
                ObjectType objectType1 = elementKind instanceof ObjectType ? (ObjectType) elementKind : null;
                FieldKind discriminatorKind;
                if (objectType1 != null) {
                    FieldNode discriminatedField = null;
                    // The first field whose kind is a DiscriminatedType is chosen.
                    Iterator iterator1 = objectType1.fields.iterator();
                    while (iterator1.hasNext()) {
                        FieldNode field = (FieldNode) iterator1.next();
                        if (field.kind instanceof DiscriminatedType) {
                            discriminatedField = field;
                            break;
                        }
                    }
                    discriminatorKind = discriminatedField != null ? discriminatedField.kind : null;
                } else {
                    discriminatorKind = null;
                }
                DiscriminatedType discriminatedType = discriminatorKind instanceof DiscriminatedType
                        ? (DiscriminatedType) discriminatorKind : null;
                if (discriminatedType != null) {
                    ArrayList entries = discriminatedType.variants;
                    // The capacity is sized from the variant count and never set below 16.
                    int capacity = MapsKt.mapCapacity(CollectionUtils2.sizeOf(entries, 10));
                    Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        ProviderSection section = (ProviderSection) entries.get(index);
                        index++;
                        // A later variant with a duplicate name overwrites the earlier label but
                        // keeps the first insertion position, as LinkedHashMap does.
                        map.put(section.name, section.label);
                    }
                    return map;
                }
            }
        }
        // Reached whenever any step of the walk finds the wrong kind or nothing at all.
        return EmptyMapHolder.INSTANCE;
    }

    public static final FieldLabel toEngineLabel(ClipCaptureImporter config) {
        ProviderState providerState = (ProviderState) config.target;
        // Off and system are singletons, so they map straight to fixed string resources with no
        // format arguments.
        if (providerState.equals(OffProviderState.INSTANCE)) {
            return new LabelItem(R.string.ocr_engine_off, ArrayUtils.listOfValues(new Object[0]));
        }
        if (providerState.equals(SystemProviderState.INSTANCE)) {
            return new LabelItem(R.string.ocr_engine_system, ArrayUtils.listOfValues(new Object[0]));
        }
        if (providerState instanceof Account2) {
            Account2 account = (Account2) providerState;
            AccountEntry entry = null;
            // config.state must be the List of AccountEntry built by parseConfig.
            Iterator iterator = ((List) config.state).iterator();
            while (iterator.hasNext()) {
                AccountEntry candidate = (AccountEntry) iterator.next();
                // The first account whose id matches is used.
                if (candidate.accountId.equals(account.accountId)) {
                    entry = candidate;
                    break;
                }
            }
            if (entry != null) {
                String name = entry.label;
                // A blank label falls back to the id, and an id not in the list also shows as the
                // raw id.
                return new OptionValue(StringUtils.isBlank(name) ? entry.accountId : name);
            }
            return new OptionValue(account.accountId);
        }
        // Any other ProviderState subtype goes to Unreachable.fail.
        Unreachable.fail();
        return null;
    }

    public static final JsonObject parseJsonObject(String input) {
        JsonElement element;
        // Null or blank input returns null without parsing.
        if (input != null && !StringUtils.isBlank(input)) {
            Object object;
            try {
                object = com.google.gson.JsonParser.parseString(input);
            } catch (Throwable t) {
                // Any Throwable from parsing is held as a Failure2 and then turned into null.
                // Valid JSON that is not an object, such as [1], also ends as null.
                object = new Failure2(t);
            }
            element = (JsonElement) (object instanceof Failure2 ? null : object);
        } else {
            element = null;
        }
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static final String parseStringValue(JsonElement element) {
        JsonPrimitive jsonPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (jsonPrimitive == null) {
            return null;
        }
        // Numbers and booleans give null rather than their text, so 5 gives null while "5" gives
        // "5".
        if (!jsonPrimitive.isString()) return null;
        return jsonPrimitive.getAsString();
    }
}
