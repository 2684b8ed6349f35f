/*
 * Reads the provider choices out of a kit form schema, orders them for the picker, and turns them
 * into grouped picker items and provider JSON. loadProviders walks the schema's kind field: the
 * variant named compatible expands into one option per preset, every other variant gives a single
 * option, and each option's info comes from calling dn with the JSON built by kindJson.
 * toProviderItems then uses groupOf and the labels from groupLabels to give each option a title,
 * secondary text, tone and group. classifyInput tells which required input is still blank, and
 * providerJson assembles the provider object.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.google.gson.JsonNull;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonElement;

import com.google.gson.JsonArray;

import app.welrizo.sdk.AiProviderInfo;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Builds the AI provider picker: the provider options read from the kit's
 * provider form, their groups and labels, and the JSON of a provider.
 */
public abstract class AiProviderSetup {

    /**
     * The order in which providers are listed in the picker.
     */
    public static final List PROVIDER_ORDER_DEFAULT = CollectionUtilsKt.listOfArray(
            new String[]{"openai", "anthropic", "gemini", "preset:deepseek", "preset:openrouter_free", "preset:groq", "preset:mistral", "preset:dashscope", "preset:siliconflow", "preset:siliconflow_intl", "preset:dashscope_intl"});

    /**
     * The alternative order, which lists DeepSeek, DashScope and SiliconFlow first.
     */
    public static final List PROVIDER_ORDER_ALT = CollectionUtilsKt.listOfArray(
            new String[]{"preset:deepseek", "preset:dashscope", "preset:siliconflow", "openai", "anthropic", "gemini", "preset:openrouter_free", "preset:groq", "preset:mistral", "preset:siliconflow_intl", "preset:dashscope_intl"});

    /**
     * The first field the provider needs that is still blank, or null when
     * nothing needed is missing.
     */
    public static final ProviderField classifyInput(ProviderNeeds needs, String address, String key) {
        needs.getClass();
        address.getClass();
        key.getClass();
        // Address is checked before key, so when both are blank ADDRESS is returned; a field
        // counts as missing only when needs asks for it.
        if (needs.needsAddress && StringUtils.isBlank(address)) {
            return ProviderField.ADDRESS;
        }
        if (needs.needsKey && StringUtils.isBlank(key)) {
            return ProviderField.KEY;
        }
        return null;
    }

    public static final ProviderGroup groupOf(ProviderOption option) {
        // The generic preset always lands in OTHER, even when its info says it is local.
        if (Intrinsics.areEqual(option.preset, "generic")) {
            return ProviderGroup.OTHER;
        }
        return option.info.getLocal() ? ProviderGroup.LOCAL : ProviderGroup.POPULAR;
    }

    public static final String kindJson(String type, String preset) {
        JsonObject root = new JsonObject();
        JsonObject kind = new JsonObject();
        // For type compatible and preset groq this yields
        // {"kind":{"type":"compatible","preset":"groq"}}; with a null preset the preset property
        // is left out.
        kind.addProperty("type", type);
        if (preset != null) {
            kind.addProperty("preset", preset);
        }
        root.add("kind", kind);
        return root.toString();
    }

    public static final ArrayList toProviderItems(List list, AiProviderGroupLabels labels) {
        list.getClass();
        List<ProviderOption> options = list;
        ArrayList items = new ArrayList(CollectionUtils2.sizeOrDefault(options, 10));
        for (ProviderOption option : options) {
            Pair2 secondaryPair;
            AiProviderInfo info = option.info;
            // Flags are tested in order, so a local provider that also has a free tier shows the
            // no-key text, and endpointRequired only matters when the provider is neither local
            // nor free.
            if (info.getLocal()) {
                String string = labels.noKey;
                secondaryPair = new Pair2(string, SubtitleTone.QUIET);
            } else if (info.getFreeTier()) {
                secondaryPair = new Pair2(labels.free, SubtitleTone.NOTE);
            } else if (info.getEndpointRequired()) {
                secondaryPair = new Pair2(labels.needsAddress, SubtitleTone.QUIET);
            } else {
                secondaryPair = new Pair2(labels.needsKey, SubtitleTone.QUIET);
            }
            String secondary = (String) secondaryPair.first;
            SubtitleTone badge = (SubtitleTone) secondaryPair.second;
            String value = option.id;
            // The generic preset gets the shared generic title instead of its own label.
            String title = Intrinsics.areEqual(option.preset, "generic") ? labels.generic : option.label;
            // No item gets a subtitle; the flag text goes into the secondary slot instead.
            String subtitle = null;
            String group;
            // The cases are ProviderGroup ordinals, so reordering that enum's constants changes
            // which group label an option receives.
            switch (groupOf(option).ordinal()) {
                case 0:
                    group = labels.groupPopular;
                    break;
                case 1:
                    group = labels.groupDevice;
                    break;
                case 2:
                    group = labels.groupOther;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            items.add(new GroupedOption(value, title, subtitle, secondary, badge, group));
        }
        return items;
    }

    public static final JsonObject providerJson(ProviderOption option, String id, String name, String endpoint, List models) {
        option.getClass();
        endpoint.getClass();
        JsonObject provider = new JsonObject();
        provider.addProperty("id", id);
        provider.addProperty("name", name);
        // The kind object is produced by the option itself from the given endpoint.
        provider.add("kind", option.toKind(endpoint));
        JsonArray n = new JsonArray();
        for (String str : (List<String>) models) {
            // Null model names are written as JSON null rather than skipped, so the array has as
            // many entries as the list.
            JsonElement element = str == null ? JsonNull.INSTANCE : new JsonPrimitive(str);
            n.add(element);
        }
        provider.add("models", n);
        return provider;
    }

    public static final List loadProviders(IndexedEntry schema, boolean altOrder, Function1 dn) {
        FieldKind fieldKind = schema.entry.kind;
        ObjectType object = fieldKind instanceof ObjectType ? (ObjectType) fieldKind : null;
        // A schema entry that is not an object, or whose kind field is missing or not
        // discriminated, yields an empty list.
        if (object == null) {
            return EmptyList.INSTANCE;
        }
        Iterator iterator = object.fields.iterator();
        Object node;
        // Linear search for the field named kind; node ends up null when no field has that name.
        do {
            if (!iterator.hasNext()) {
                node = null;
                break;
            }
            node = iterator.next();
        } while (!((FieldNode) node).name().equals("kind"));
        FieldNode kindNode = (FieldNode) node;
        FieldKind kindType = kindNode == null ? null : kindNode.kind;
        DiscriminatedType kinds = kindType instanceof DiscriminatedType ? (DiscriminatedType) kindType : null;
        if (kinds == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList parts = new ArrayList();
        for (Object item : kinds.variants) {
            ProviderSection section = (ProviderSection) item;
            List list;
            String name = section.name;
            // The compatible variant stands for a family of presets; it contributes one option per
            // preset entry and no option of its own.
            if (name.equals("compatible")) {
                FieldNode presetNode = null;
                for (Object field : section.fields) {
                    if (((FieldNode) field).name().equals("preset")) {
                        presetNode = (FieldNode) field;
                        break;
                    }
                }
                FieldKind presetKind = presetNode == null ? null : presetNode.kind;
                ItemsHolder holder = presetKind instanceof ItemsHolder ? (ItemsHolder) presetKind : null;
                Iterable presets = holder == null ? null : holder.items;
                if (presets == null) {
                    presets = EmptyList.INSTANCE;
                }
                ArrayList options = new ArrayList();
                list = options;
                for (Object entry : presets) {
                    EnumEntry preset = (EnumEntry) entry;
                    String presetValue;
                    ProviderOption option;
                    JsonElement pv = (JsonElement) preset.value;
                    // Preset entries whose value is not a JSON primitive are skipped.
                    if (!(pv instanceof JsonPrimitive)) {
                        pv = null;
                    }
                    if (pv != null && (presetValue = pv.getAsString()) != null) {
                        // For preset value groq the option id is preset:groq, the form used in the
                        // order lists, and its info comes from dn applied to the compatible kind
                        // JSON for groq.
                        option = new ProviderOption("preset:".concat(presetValue), name, presetValue, preset.label, (AiProviderInfo) dn.invoke(kindJson(name, presetValue)));
                    } else {
                        option = null;
                    }
                    if (option != null) {
                        options.add(option);
                    }
                }
            } else {
                // Any other variant gives one option whose id is the variant name and whose preset
                // is null.
                list = CollectionUtilsKt.singletonList(new ProviderOption(name, name, null, section.label, (AiProviderInfo) dn.invoke(kindJson(name, null))));
            }
            ListUtils.addAll(list, parts);
        }
        // Options are sorted by a comparator given the chosen order list; which list applies
        // depends only on altOrder.
        List order = altOrder ? PROVIDER_ORDER_ALT : PROVIDER_ORDER_DEFAULT;
        EventSortKey delegate = new EventSortKey((byte) 4);
        return CollectionUtils.sortedWith(parts, new AspectRatioComparator(delegate, order, (byte) 0));
    }

    public static final AiProviderGroupLabels groupLabels(Function1 dn) {
        // The eight resolved strings are passed by position, so their order must follow the
        // AiProviderGroupLabels constructor's parameter order or the wrong text will show.
        return new AiProviderGroupLabels((String) dn.invoke(R.string.ai_setup_group_popular), (String) dn.invoke(R.string.ai_setup_group_device), (String) dn.invoke(R.string.ai_setup_group_other), (String) dn.invoke(R.string.ai_setup_generic), (String) dn.invoke(R.string.ai_setup_needs_key), (String) dn.invoke(R.string.ai_setup_no_key), (String) dn.invoke(R.string.ai_setup_free), (String) dn.invoke(R.string.ai_setup_needs_address));
    }
}
