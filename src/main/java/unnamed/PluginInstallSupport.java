/*
 * Turns SDK plugin data (package previews, installed-plugin rows, load issues and thrown failures)
 * into screen models built from label items, so the UI never formats SDK keys itself. Static
 * lookup maps turn capability, permission, gap, address-class, issue and registry keys into label
 * ids; a key missing from a map falls back to a generic label carrying the raw key, or to the raw
 * text itself. buildPreview is the main path: it builds capability items, unsupported labels, the
 * signer badge, parsed network rules and an update diff, then splits the items by priority.
 * pluginRows uses issueDisplay and unsupportedSummary for the installed list, networkSummary
 * merges hosts from parsed rules, and describeFailure maps a failure to wording plus a flag and a
 * number. All state is static and fixed after class initialization, and defaultIssue must be
 * initialized before issueTexts, which embeds it.
 */
package unnamed;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import com.google.gson.JsonArray;

import app.welrizo.sdk.CapabilityInfo;
import app.welrizo.sdk.CapabilityTier;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.sdk.InstalledInfo;
import app.welrizo.sdk.LoadIssue;
import app.welrizo.sdk.PackagePreview;
import app.welrizo.sdk.PluginFailure;
import app.welrizo.sdk.PluginRow;
import app.welrizo.sdk.PreviewWarning;
import app.welrizo.sdk.SignerInfo;
import app.welrizo.v1.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

/** Helpers that turn SDK plugin data into the install, list and failure screen models. */
public abstract class PluginInstallSupport {
    /**
     * Maps a core capability key to its label id. toCapabilityItem reads it, and a key not listed
     * here is shown with plugin_capability_unknown, with the key as its argument.
     * unsupportedLabels uses capabilityGapLabels instead, so adding a capability here does not
     * give it a gap label.
     */
    public static final Map<String, Integer> capabilityLabels = MapsKt.mapOf(
            new Pair("log", R.string.plugin_cap_log),
            new Pair("time", R.string.plugin_cap_time),
            new Pair("random", R.string.plugin_cap_random),
            new Pair("config", R.string.plugin_cap_config),
            new Pair("store", R.string.plugin_cap_store),
            new Pair("blob", R.string.plugin_cap_blob),
            new Pair("event.publish", R.string.plugin_cap_event_publish),
            new Pair("timer", R.string.plugin_cap_timer),
            new Pair("open_url", R.string.plugin_cap_open_url),
            new Pair("fs.read", R.string.plugin_cap_fs_read),
            new Pair("fs.write", R.string.plugin_cap_fs_write),
            new Pair("net.http", R.string.plugin_cap_net_http),
            new Pair("llm.chat", R.string.plugin_cap_llm_chat),
            new Pair("llm.embed", R.string.plugin_cap_llm_embed),
            new Pair("mcp.list_tools", R.string.plugin_cap_mcp_list_tools),
            new Pair("mcp.call_tool", R.string.plugin_cap_mcp_call_tool),
            new Pair("ocr.recognize", R.string.plugin_cap_ocr_recognize),
            new Pair("secrets.read", R.string.plugin_cap_secrets_read),
            new Pair("secrets.write", R.string.plugin_cap_secrets_write),
            new Pair("secrets.delete", R.string.plugin_cap_secrets_delete),
            new Pair("clipboard.read", R.string.plugin_cap_clipboard_read),
            new Pair("clipboard.write", R.string.plugin_cap_clipboard_write),
            new Pair("notify", R.string.plugin_cap_notify));

    /**
     * Maps a permission key to its label id. buildPreview reads it only for permissions that no
     * declared capability already brings, and an unlisted key gets the unknown label with the raw
     * key. These keys are not all capability keys; for example "net", "secrets" and "ui" appear
     * only here.
     */
    public static final Map<String, Integer> permissionLabels = MapsKt.mapOf(
            new Pair("fs.read", R.string.plugin_perm_fs_read),
            new Pair("fs.write", R.string.plugin_perm_fs_write),
            new Pair("net", R.string.plugin_perm_net),
            new Pair("secrets", R.string.plugin_perm_secrets),
            new Pair("clipboard.read", R.string.plugin_perm_clipboard_read),
            new Pair("clipboard.write", R.string.plugin_perm_clipboard_write),
            new Pair("ui", R.string.plugin_perm_ui));

    /** Extension capabilities the app understands; anything else renders generically. */
    public static final Map<String, Integer> extensionCapabilityLabels =
            Collections.singletonMap("welrizo.alias.write", R.string.plugin_ext_welrizo_alias_write);

    /** Capabilities that send data to an AI model. */
    public static final Set<String> aiCapabilities = SetsKt.setOf(new String[]{"llm.chat", "llm.embed"});

    /** Labels for capabilities this platform cannot provide, grouped by feature. */
    public static final Map<String, Integer> capabilityGapLabels = MapsKt.mapOf(
            new Pair("fs", R.string.plugin_gap_files),
            new Pair("fs.read", R.string.plugin_gap_files),
            new Pair("fs.write", R.string.plugin_gap_files),
            new Pair("clipboard.read", R.string.plugin_gap_clipboard),
            new Pair("clipboard.write", R.string.plugin_gap_clipboard),
            new Pair("net", R.string.plugin_gap_network),
            new Pair("net.http", R.string.plugin_gap_network),
            new Pair("notify", R.string.plugin_gap_notify),
            new Pair("open_url", R.string.plugin_gap_open_url),
            new Pair("secrets.read", R.string.plugin_gap_secrets),
            new Pair("secrets.write", R.string.plugin_gap_secrets),
            new Pair("secrets.delete", R.string.plugin_gap_secrets),
            new Pair("ocr.recognize", R.string.plugin_gap_ocr),
            new Pair("llm.chat", R.string.plugin_gap_ai),
            new Pair("llm.embed", R.string.plugin_gap_ai),
            new Pair("mcp.list_tools", R.string.plugin_gap_mcp),
            new Pair("mcp.call_tool", R.string.plugin_gap_mcp));

    /** Labels for the SDK's network address classes. */
    public static final Map<String, Integer> addressClassLabels = MapsKt.mapOf(
            new Pair("public", R.string.plugin_net_address_public),
            new Pair("private", R.string.plugin_net_address_private),
            new Pair("loopback", R.string.plugin_net_address_loopback),
            new Pair("link_local", R.string.plugin_net_address_link_local),
            new Pair("shared", R.string.plugin_net_address_shared),
            new Pair("special", R.string.plugin_net_address_special),
            new Pair("benchmark", R.string.plugin_net_address_benchmark));

    /** Address classes that reach the local or private network. */
    public static final Set<String> privateAddressKinds =
            SetsKt.setOf(new String[]{"private", "loopback", "link_local", "shared"});

    /** Builds the install/re-approve screen state from an SDK package preview. */
    public static final PluginDetails buildPreview(final PackagePreview preview, final InstallAction mode, final CapabilityCatalog catalog) {
        // Permissions already implied by a declared capability are not listed again.
        ArrayList<String> declared = CollectionUtils.plus(preview.getCapabilitiesRequired(), preview.getCapabilitiesOptional());
        // A capability missing from the catalog, or with no permission list, takes the EmptyList.INSTANCE
        // fallback instead of failing the loop.
        ArrayList coveredPermissions = new ArrayList<>();
        // Both required and optional capabilities count, so a permission is hidden even when the
        // capability that brings it is optional.
        for (String capability : declared) {
            // The catalog map is keyed by capability name. A capability the catalog lacks adds no
            // permissions, so its permissions stay listed as extras.
            CapabilityInfo info = (CapabilityInfo) catalog.capabilities.get(capability);
            List permissions = info != null ? info.getPermissions() : null;
            if (permissions == null) {
                permissions = EmptyList.INSTANCE;
            }
            // Permissions from different capabilities may repeat; the set built on the next line
            // collapses them.
            CollectionsKt.addAll(coveredPermissions, permissions);
        }
        // Only membership matters here, so losing the list order in the set has no effect on the
        // output.
        Set grantedPermissions = CollectionsKt.toSet(coveredPermissions);

        // Keeps the preview's own order and any repeats in getPermissions. For example,
        // permissions [fs.read, net] with fs.read covered by the fs.read capability leave extras
        // [net].
        ArrayList<String> extraPermissions = new ArrayList<>();
        // Each permission is tested against the covered set on its own, so a permission listed
        // twice in the preview is also listed twice as an extra.
        for (String permission : preview.getPermissions()) {
            if (!grantedPermissions.contains(permission)) {
                extraPermissions.add(permission);
            }
        }
        // collectionSizeOrDefault only presizes the list, using 10 when the argument is not a
        // Collection. The same presizing is used for every mapped list below.
        ArrayList permissionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraPermissions, 10));
        for (String key : extraPermissions) {
            // Looks up the permission's label id in permissionLabels; an unlisted key takes the
            // else branch below.
            Integer resId = permissionLabels.get(key);
            LabelItem label;
            if (resId != null) {
                label = new LabelItem(resId, CollectionsKt.listOf(new Object[0]));
            } else {
                // The raw key is the format argument, so an unknown permission still shows its
                // name.
                label = new LabelItem(R.string.plugin_capability_unknown, CollectionsKt.listOf(new Object[]{key}));
            }
            // Extra permissions are always HIGH and never optional, so every one of them ends up
            // in highItems.
            permissionItems.add(new NamedItem(key, label, Priority2.HIGH, false));
        }

        // Required capabilities take their priority from the catalog tier through
        // toCapabilityItem.
        ArrayList requiredItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preview.getCapabilitiesRequired(), 10));
        for (String key : preview.getCapabilitiesRequired()) {
            // false marks the item as required; the optional loop below passes true.
            requiredItems.add(toCapabilityItem(key, false, catalog));
        }
        // The order of items is: extra permissions, required, required extension, optional,
        // optional extension. The priority filters below keep this order within each bucket.
        ArrayList items = CollectionUtils.plus(permissionItems, requiredItems);
        ArrayList extensionRequiredItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preview.getExtensionCapabilitiesRequired(), 10));
        // Extension capabilities skip the catalog and are always NORMAL priority.
        for (String key : preview.getExtensionCapabilitiesRequired()) {
            extensionRequiredItems.add(toExtensionCapabilityItem(key, false));
        }
        // Required extension items follow the required core items.
        items = CollectionUtils.plus(items, extensionRequiredItems);
        ArrayList optionalItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preview.getCapabilitiesOptional(), 10));
        // Optional capabilities reuse toCapabilityItem with the optional flag set to true.
        for (String key : preview.getCapabilitiesOptional()) {
            optionalItems.add(toCapabilityItem(key, true, catalog));
        }
        // Optional core items follow all required items.
        items = CollectionUtils.plus(items, optionalItems);
        ArrayList extensionOptionalItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preview.getExtensionCapabilitiesOptional(), 10));
        // Optional extension items also get NORMAL priority, like the required ones.
        for (String key : preview.getExtensionCapabilitiesOptional()) {
            extensionOptionalItems.add(toExtensionCapabilityItem(key, true));
        }
        // items now holds every row the approval screen lists, before the split by priority.
        items = CollectionUtils.plus(items, extensionOptionalItems);

        // Any mode other than REAPPROVE, including INSTALL, gets the install wording. The plugin
        // name is the title's only format argument.
        LabelItem title = new LabelItem(
                (mode == InstallAction.REAPPROVE)
                        ? R.string.plugin_reapprove_title
                        : R.string.plugin_install_title,
                CollectionsKt.listOf(new Object[]{preview.getName()}));
        // The confirm button follows the same mode test as the title but takes no arguments.
        LabelItem confirm = new LabelItem(
                (mode == InstallAction.REAPPROVE)
                        ? R.string.plugin_reapprove_confirm
                        : R.string.plugin_install_confirm,
                CollectionsKt.listOf(new Object[0]));

        // Both null and blank values become null here, so the screen needs only one absence check.
        String description = preview.getDescription();
        // isBlank is true for an empty or whitespace-only string, so "" and "  " are both dropped.
        if (description == null || StringsKt.isBlank(description)) {
            description = null;
        }
        String license = preview.getLicense();
        // License text gets the same null-or-blank treatment as the description.
        if (license == null || StringsKt.isBlank(license)) {
            license = null;
        }
        String homepage = preview.getHomepage();
        if (homepage != null
                && !Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(homepage).matches()) {
            // A homepage that fails the pattern is dropped rather than shown as plain text.
            homepage = null;
        }
        // signerBadge reads the signer's kind directly, so the preview must carry a signer object
        // even for an unsigned package.
        SignerUi signer = signerBadge(preview.getSigner());

        // Only the presence of an "unsigned" warning matters, so the loop stops at the first
        // match.
        boolean unsigned = false;
        for (PreviewWarning warning : preview.getWarnings()) {
            // areEqual compares kinds even when one is null; a warning with no kind matches
            // neither test.
            if (Intrinsics.areEqual(warning.getKind(), "unsigned")) {
                unsigned = true;
                break;
            }
        }
        // Each host_not_listed warning becomes one string, so two such warnings give two entries.
        ArrayList hostNotListed = new ArrayList<>();
        for (PreviewWarning warning : preview.getWarnings()) {
            if (Intrinsics.areEqual(warning.getKind(), "host_not_listed")) {
                // The warning's listed entries are joined with ", ", so [a.com, b.com] becomes
                // "a.com, b.com".
                hostNotListed.add(CollectionUtils.joinToString(warning.getListed(), ", ", null, null, null, 62));
            }
        }

        // The installed info is read again for the update diff further down.
        InstalledInfo installed = preview.getInstalled();
        // A downgrade is shown only when installing over an existing version the SDK marks as
        // newer; in REAPPROVE mode, or with no installed version, this is null.
        String downgradeFrom = installed != null && installed.getDowngrade() && mode == InstallAction.INSTALL
                ? installed.getVersion()
                : null;

        // Only a wasm backend can be blocked, and only by a required capability on the unsupported
        // list. An unsupported optional capability still shows in the unsupported labels but does
        // not block.
        boolean wasmBlocked = false;
        if (Intrinsics.areEqual(preview.getBackend(), "wasm")) {
            // Only required capabilities are tested; optional ones are left out of this check.
            for (String capability : preview.getCapabilitiesRequired()) {
                // One unsupported required capability is enough, so the loop stops at the first.
                if (preview.getUnsupported().contains(capability)) {
                    wasmBlocked = true;
                    break;
                }
            }
        }

        // Each filter keeps the items' relative order. Every element of items must be a
        // NamedItem, or the cast here throws.
        ArrayList highItems = new ArrayList<>();
        // HIGH holds all extra permissions, privileged capabilities and capabilities with no
        // catalog tier.
        for (Object item : items) {
            // The cast relies on items holding only NamedItem, which every list merged above does.
            if (((NamedItem) item).priority == Priority2.HIGH) {
                highItems.add(item);
            }
        }
        // NORMAL holds STANDARD-tier capabilities and all extension capabilities.
        ArrayList normalItems = new ArrayList<>();
        for (Object item : items) {
            if (((NamedItem) item).priority == Priority2.NORMAL) {
                normalItems.add(item);
            }
        }
        // BASIC holds only DEFAULT-tier capabilities, so no permission or extension item lands
        // here.
        ArrayList basicItems = new ArrayList<>();
        for (Object item : items) {
            if (((NamedItem) item).priority == Priority2.BASIC) {
                basicItems.add(item);
            }
        }

        // A plugin counts as sending data to an AI model if it declares llm.chat or llm.embed,
        // whether required or optional.
        boolean sendsToAi = false;
        ArrayList<String> allCapabilities = CollectionUtils.plus(preview.getCapabilitiesRequired(), preview.getCapabilitiesOptional());
        // The concatenation is built again here from the same required and optional lists used for
        // declared above.
        for (String capability : allCapabilities) {
            if (aiCapabilities.contains(capability)) {
                sendsToAi = true;
                break;
            }
        }

        // One parsed row per rule string, in the preview's order; an unreadable rule still yields
        // a row.
        ArrayList network = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preview.getNetwork(), 10));
        for (String rule : preview.getNetwork()) {
            // parseNetworkRule never throws on bad JSON, so one malformed rule cannot break the
            // whole preview.
            network.add(parseNetworkRule(rule));
        }

        ArrayList functions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(preview.getFunctions(), 10));
        // Each function becomes one line, carrying its own unsupported-capability labels.
        for (FunctionRow function : preview.getFunctions()) {
            // A title that is blank falls back to a value derived from the function key, so
            // every function row has some title.
            String functionTitle = function.getTitle();
            // Only the title is filled in; a blank description is passed through unchanged.
            if (StringsKt.isBlank(functionTitle)) {
                // Takes the text after the first ':' in the key, or the whole key when there is
                // none. "demo:greet" gives "greet", "a:b:c" gives "b:c" and "greet" stays "greet".
                functionTitle = StringsKt.substringAfter(function.getKey(), ':', function.getKey());
            }
            functions.add(new FunctionLineUi(
                    functionTitle,
                    function.getDescription(),
                    unsupportedLabels(function.getUnsupported())));
        }

        // The diff exists only when installing over an existing version; a fresh install and
        // REAPPROVE mode both leave it null.
        InstalledInfo current = preview.getInstalled();
        PluginUpdateDiff diff = null;
        if (current != null && mode == InstallAction.INSTALL) {
            // Each added or removed key goes through toCapabilityChange, so extension keys keep
            // their extension labels and NORMAL priority.
            ArrayList requiredAdded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.getRequiredAdded(), 10));
            for (String key : current.getRequiredAdded()) {
                // A required added capability is shown with the optional flag false.
                requiredAdded.add(toCapabilityChange(key, false, catalog));
            }
            ArrayList optionalAdded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.getOptionalAdded(), 10));
            for (String key : current.getOptionalAdded()) {
                // Added optional capabilities keep the optional flag in the diff.
                optionalAdded.add(toCapabilityChange(key, true, catalog));
            }
            ArrayList requiredRemoved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.getRequiredRemoved(), 10));
            for (String key : current.getRequiredRemoved()) {
                // Removed capabilities are turned into items the same way as added ones, using the
                // current catalog tier.
                requiredRemoved.add(toCapabilityChange(key, false, catalog));
            }
            ArrayList optionalRemoved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.getOptionalRemoved(), 10));
            for (String key : current.getOptionalRemoved()) {
                // The optional flag is kept so a removed optional capability can be told apart
                // from a required one.
                optionalRemoved.add(toCapabilityChange(key, true, catalog));
            }
            // Network changes are parsed exactly like the preview's own rules.
            ArrayList networkAdded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.getNetworkAdded(), 10));
            for (String rule : current.getNetworkAdded()) {
                networkAdded.add(parseNetworkRule(rule));
            }
            ArrayList networkRemoved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current.getNetworkRemoved(), 10));
            // A removed rule that no longer parses still shows as its raw text.
            for (String rule : current.getNetworkRemoved()) {
                networkRemoved.add(parseNetworkRule(rule));
            }
            // The diff runs from the installed version to the preview's version; each change list
            // puts required items first, then optional ones.
            diff = new PluginUpdateDiff(
                    current.getVersion(),
                    preview.getVersion(),
                    CollectionUtils.plus(requiredAdded, optionalAdded),
                    CollectionUtils.plus(requiredRemoved, optionalRemoved),
                    networkAdded,
                    networkRemoved);
        }

        // getApproval() is read without a null check, so a preview must always carry approval data
        // with a digest. The last argument is always null from this builder.
        return new PluginDetails(
                mode,
                preview.getId(),
                preview.getName(),
                preview.getVersion(),
                title,
                confirm,
                preview.getLogo(),
                description,
                preview.getAuthors(),
                license,
                homepage,
                signer,
                unsigned,
                hostNotListed,
                preview.getCompatibilityIssues(),
                downgradeFrom,
                preview.getLocalNetwork(),
                unsupportedLabels(preview.getUnsupported()),
                wasmBlocked,
                highItems,
                normalItems,
                basicItems,
                catalog.enabled,
                sendsToAi,
                network,
                functions,
                diff,
                preview.getBackend(),
                preview.getApproval().getDigest(),
                null
        );
    }

    /** A declared capability as an approval/upgrade-screen capability item. */
    public static final NamedItem toCapabilityItem(final String capability, final boolean optional, final CapabilityCatalog catalog) {
        // A key missing from capabilityLabels is shown with the unknown label and the raw key as
        // its argument.
        Integer resId = capabilityLabels.get(capability);
        LabelItem label;
        if (resId != null) {
            label = new LabelItem(resId, CollectionsKt.listOf(new Object[0]));
        } else {
            label = new LabelItem(R.string.plugin_capability_unknown, CollectionsKt.listOf(new Object[]{capability}));
        }
        // The catalog lookup decides the priority only, not the label.
        CapabilityInfo info = (CapabilityInfo) catalog.capabilities.get(capability);
        CapabilityTier tier = info != null ? info.getTier() : null;
        Priority2 priority;
        // A capability the catalog does not know, or one with no tier, is shown as HIGH, the same
        // as PRIVILEGED.
        if (tier == null) {
            priority = Priority2.HIGH;
        } else {
            // The mapping is DEFAULT to BASIC, STANDARD to NORMAL and PRIVILEGED to HIGH, and it
            // decides which of the three preview buckets the item lands in.
            switch (tier) {
                case DEFAULT:
                    priority = Priority2.BASIC;
                    break;
                case STANDARD:
                    priority = Priority2.NORMAL;
                    break;
                case PRIVILEGED:
                    priority = Priority2.HIGH;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        // The capability key is kept next to the label, so two capabilities with the same label
        // stay separate items.
        return new NamedItem(capability, label, priority, optional);
    }

    /**
     * Extension capabilities never consult the catalog: each gets NORMAL priority, and an unlisted
     * key gets the unknown label with the raw key.
     */
    public static final NamedItem toExtensionCapabilityItem(final String capability, final boolean optional) {
        Integer resId = extensionCapabilityLabels.get(capability);
        LabelItem label;
        if (resId != null) {
            label = new LabelItem(resId, CollectionsKt.listOf(new Object[0]));
        } else {
            label = new LabelItem(R.string.plugin_capability_unknown, CollectionsKt.listOf(new Object[]{capability}));
        }
        return new NamedItem(capability, label, Priority2.NORMAL, optional);
    }

    /**
     * Only keys listed in extensionCapabilityLabels take the extension path. Any other key,
     * including an unlisted extension key, goes through toCapabilityItem and is shown with the
     * core catalog's tier, or HIGH if it has none.
     */
    public static final NamedItem toCapabilityChange(final String capability, final boolean optional, final CapabilityCatalog catalog) {
        return extensionCapabilityLabels.containsKey(capability)
                ? toExtensionCapabilityItem(capability, optional)
                : toCapabilityItem(capability, optional, catalog);
    }

    /** Capability gaps as labels, deduplicated; unknown names show as plain text. */
    public static final List unsupportedLabels(final List<String> unsupported) {
        // Several keys share one gap label; for example "fs.read" and "fs.write" both give
        // plugin_gap_files with no arguments. Such duplicates are collapsed at the end of this
        // method.
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unsupported, 10));
        for (String capability : unsupported) {
            // Keys not in capabilityGapLabels keep their raw name as an OptionValue.
            Integer resId = capabilityGapLabels.get(capability);
            Object label;
            if (resId != null) {
                label = new LabelItem(resId, CollectionsKt.listOf(new Object[0]));
            } else {
                label = new OptionValue(capability);
            }
            labels.add(label);
        }
        // toMutableSet builds a LinkedHashSet, so the first occurrence of each label keeps its
        // place. Collapsing relies on how LabelItem and OptionValue define equality, so
        // ["fs.read", "fs.write", "net"] gives two labels: files, then network.
        return CollectionsKt.toList(CollectionsKt.toMutableSet(labels));
    }

    /** SDK load issue as the user-facing explanation: fixed wording per kind. */
    public static final IssueView issueDisplay(final LoadIssue issue) {
        // An unknown kind falls back to defaultIssue, so it reads exactly like "not_loaded".
        IssueText value = issueTexts.get(issue.getKind());
        if (value == null) {
            value = defaultIssue;
        }
        // Only "not_approved" gets its own action wording; every other kind shares
        // plugin_issue_action.
        final int actionRes = Intrinsics.areEqual(issue.getKind(), "not_approved")
                ? R.string.plugin_issue_not_approved_action
                : R.string.plugin_issue_action;
        // All three labels take no format arguments, so the wording depends only on the kind and
        // not on other issue fields.
        return new IssueView(
                /* title */ new LabelItem(value.titleRes, CollectionsKt.listOf(new Object[0])),
                /* message */ new LabelItem(value.messageRes, CollectionsKt.listOf(new Object[0])),
                /* primary action */ new LabelItem(actionRes, CollectionsKt.listOf(new Object[0])),
                value.severity);
    }

    /**
     * Shared by the "not_loaded" entry and the fallback in issueDisplay. It must stay declared
     * above issueTexts, because static fields are initialized in source order and issueTexts
     * embeds this value.
     */
    public static final IssueText defaultIssue =
            new IssueText(R.string.plugin_issue_not_loaded_title, R.string.plugin_issue_not_loaded_explain, BannerLevel.WARNING);

    /**
     * not_approved, skipped, unsupported and not_loaded are warnings; every other listed kind is
     * an error. The severity flows into pluginRows as the row severity.
     */
    public static final Map<String, IssueText> issueTexts = MapsKt.mapOf(
            new Pair("not_approved",
                    new IssueText(R.string.plugin_issue_not_approved_title, R.string.plugin_issue_not_approved_explain, BannerLevel.WARNING)),
            new Pair("digest_changed",
                    new IssueText(R.string.plugin_issue_digest_changed_title, R.string.plugin_issue_digest_changed_explain, BannerLevel.ERROR)),
            new Pair("signer_changed",
                    new IssueText(R.string.plugin_issue_signer_changed_title, R.string.plugin_issue_signer_changed_explain, BannerLevel.ERROR)),
            new Pair("unsigned",
                    new IssueText(R.string.plugin_issue_unsigned_title, R.string.plugin_issue_unsigned_explain, BannerLevel.ERROR)),
            new Pair("bad_signature",
                    new IssueText(R.string.plugin_issue_bad_signature_title, R.string.plugin_issue_bad_signature_explain, BannerLevel.ERROR)),
            new Pair("reserved_prefix",
                    new IssueText(R.string.plugin_issue_reserved_prefix_title, R.string.plugin_issue_reserved_prefix_explain, BannerLevel.ERROR)),
            new Pair("key_revoked",
                    new IssueText(R.string.plugin_issue_key_revoked_title, R.string.plugin_issue_key_revoked_explain, BannerLevel.ERROR)),
            new Pair("unknown_key",
                    new IssueText(R.string.plugin_issue_unknown_key_title, R.string.plugin_issue_unknown_key_explain, BannerLevel.ERROR)),
            new Pair("skipped",
                    new IssueText(R.string.plugin_issue_skipped_title, R.string.plugin_issue_skipped_explain, BannerLevel.WARNING)),
            new Pair("unsupported",
                    new IssueText(R.string.plugin_issue_unsupported_title, R.string.plugin_issue_unsupported_explain, BannerLevel.WARNING)),
            new Pair("package_damaged",
                    new IssueText(R.string.plugin_issue_package_damaged_title, R.string.plugin_issue_package_damaged_explain, BannerLevel.ERROR)),
            new Pair("module_rejected",
                    new IssueText(R.string.plugin_issue_module_rejected_title, R.string.plugin_issue_module_rejected_explain, BannerLevel.ERROR)),
            new Pair("failed",
                    new IssueText(R.string.plugin_issue_failed_title, R.string.plugin_issue_failed_explain, BannerLevel.ERROR)),
            new Pair("revoked",
                    new IssueText(R.string.plugin_issue_revoked_title, R.string.plugin_issue_revoked_explain, BannerLevel.ERROR)),
            new Pair("not_loaded", defaultIssue));

    /** Parses one network request rule into its host list and allowed operations. */
    public static final NetRuleUi parseNetworkRule(final String rule) {
        // The parse result is either a JsonObject or a Failure2 wrapping the throwable. A JSON
        // value that is not an object also fails, because getAsJsonObject throws for arrays and
        // primitives.
        Object parsed;
        try {
            parsed = com.google.gson.JsonParser.parseString(rule).getAsJsonObject();
        } catch (Throwable e) {
            parsed = new Failure2(e);
        }
        // A failure collapses to null, which selects the raw-text row below.
        final JsonObject object = (JsonObject) (parsed instanceof Failure2 ? null : parsed);
        // An unparseable rule is shown as allowed, as not reaching private addresses, with its raw
        // text as the only target and no compact hosts.
        if (object == null) {
            // unparseable rule: render the raw text as one item
            return new NetRuleUi(true, false, CollectionsKt.listOf(new OptionValue(rule)), EmptyList.INSTANCE);
        }
        List hosts = null;
        // host may be a single value or an JsonArray of values. Both are walked the same way, one label
        // per entry.
        final JsonElement hostValue = object.get("host");
        // A rule with no "host" field gets the empty host list.
        if (hostValue != null) {
            final Iterable hostValues;
            if (hostValue instanceof JsonArray) {
                // A JsonArray is iterable, so its elements become the list walked below, in array
                // order.
                hostValues = CollectionsKt.toList((JsonArray) hostValue);
            } else {
                // A single host value is wrapped in a one-element list so it goes through the same
                // loop.
                hostValues = CollectionsKt.listOf(hostValue);
            }
            // Each host entry yields exactly one label, so hostLabels matches the host list in
            // length and order.
            final ArrayList hostLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hostValues, 10));
            for (Object value : hostValues) {
                final JsonElement host = (JsonElement) value;
                Object label = null;
                if (host instanceof JsonObject) {
                    // When both keys are present, "exact" wins and "subdomains_of" is ignored.
                    if (host.getAsJsonObject().has("exact")) {
                        // The exact host is shown as given, without changing its case.
                        label = new OptionValue(Objects.requireNonNull(host.getAsJsonObject().get("exact").getAsString()));
                    } else if (host.getAsJsonObject().has("subdomains_of")) {
                        // A parent domain is shown with a wildcard prefix: "example.com" becomes
                        // "*.example.com".
                        label = new OptionValue("*." + host.getAsJsonObject().get("subdomains_of").getAsString());
                    }
                }
                // A host entry that is not a JsonObject, or that has neither key, is shown as the
                // any-host label rather than dropped.
                if (label == null) {
                    // This any-host label is a LabelItem, while concrete hosts are OptionValue.
                    label = new LabelItem(R.string.plugin_net_any_host, CollectionsKt.listOf(new Object[0]));
                }
                hostLabels.add(label);
            }
            // hosts stays null only when the host field was absent.
            hosts = hostLabels;
        }
        if (hosts == null) {
            hosts = EmptyList.INSTANCE;
        }
        // Each field may be a single value or an array; stringList flattens either into strings,
        // and a missing field gives an empty list.
        final List addresses = stringList(object, "address");
        final List ports = stringList(object, "port");
        final List schemes = stringList(object, "scheme");
        final ArrayList schemeLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemes, 10));
        // Locale.ROOT keeps the uppercasing the same in every device locale, so "https" always
        // becomes "HTTPS".
        for (String scheme : (List<String>) schemes) {
            schemeLabels.add(new OptionValue(Objects.requireNonNull(scheme.toUpperCase(Locale.ROOT))));
        }
        // The token order is: schemes, hosts, CIDR ranges, address classes, one ports label,
        // methods.
        ArrayList tokens = CollectionUtils.plus(schemeLabels, hosts);

        final List cidrs = stringList(object, "cidr");
        final ArrayList cidrLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cidrs, 10));
        // CIDR ranges are shown as written, with no parsing or checking.
        for (String cidr : (List<String>) cidrs) {
            cidrLabels.add(new OptionValue(cidr));
        }
        tokens = CollectionUtils.plus(tokens, cidrLabels);

        final ArrayList addressLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
        for (String address : (List<String>) addresses) {
            // Known address classes get their label, and an unknown class is shown as raw text.
            Integer resId = addressClassLabels.get(address);
            Object label;
            if (resId != null) {
                label = new LabelItem(resId, CollectionsKt.listOf(new Object[0]));
            } else {
                label = new OptionValue(address);
            }
            addressLabels.add(label);
        }
        tokens = CollectionUtils.plus(tokens, addressLabels);

        final List portLabels;
        // All ports share one label, so [80, 443] becomes a single label with "80, 443" as its
        // argument. Numeric ports are JSON primitives and come through as strings.
        if (ports.isEmpty()) {
            portLabels = EmptyList.INSTANCE;
        } else {
            portLabels = CollectionsKt.listOf(new LabelItem(R.string.plugin_net_ports,
                    CollectionsKt.listOf(new Object[]{CollectionUtils.joinToString(ports, ", ", null, null, null, 62)})));
        }
        tokens = CollectionUtils.plus(tokens, portLabels);

        final List methods = stringList(object, "method");
        final ArrayList methodLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
        // Methods are uppercased with Locale.ROOT like schemes, so "get" becomes "GET".
        for (String method : (List<String>) methods) {
            methodLabels.add(new OptionValue(Objects.requireNonNull(method.toUpperCase(Locale.ROOT))));
        }
        // The methods are appended last, so they follow the ports label in the targets.
        final ArrayList allTokens = CollectionUtils.plus(tokens, methodLabels);

        // Only the first effect value counts, and only "deny" denies. A missing effect, or any
        // other value, makes the rule an allow rule; ["deny", "allow"] is a deny rule.
        final boolean deny = Intrinsics.areEqual(CollectionsKt.firstOrNull(stringList(object, "effect")), "deny");
        final boolean allow = !deny;
        boolean reachesPrivate = false;
        // A deny rule is never marked as reaching private addresses, even if it lists private
        // address classes.
        if (!deny) {
            for (String address : (List<String>) addresses) {
                // The private kinds are private, loopback, link_local and shared; "public" and the
                // others do not count.
                if (privateAddressKinds.contains(address)) {
                    reachesPrivate = true;
                    break;
                }
            }
        }
        List targets = allTokens;
        // A rule with no recognized fields, such as "{}", is shown as allowing anything instead of
        // listing nothing.
        if (allTokens.isEmpty()) {
            targets = CollectionsKt.listOf(new LabelItem(R.string.plugin_net_anything, CollectionsKt.listOf(new Object[0])));
        }
        final List compactHosts;
        // Compact hosts are kept only for allow rules that stay off private addresses; deny rules
        // and rules that reach private addresses give an empty list.
        if (!deny && !reachesPrivate) {
            compactHosts = hosts;
        } else {
            compactHosts = EmptyList.INSTANCE;
        }
        return new NetRuleUi(
            /* allow = */ allow,
            /* reaches_private = */ reachesPrivate,
            /* targets = */ targets,
            /* compact_hosts = */ compactHosts
        );
    }

    /** A rule field's values, whether the field is a bare word or an array. */
    public static final List stringList(final JsonObject object, final String field) {
        // An explicit JSON null is present, so it reaches flattenValues, which returns an empty
        // list for it.
        final JsonElement value = object.get(field);
        // A missing field takes the EmptyList.INSTANCE fallback, so callers can iterate without null checks.
        List values = value != null ? flattenValues(value) : null;
        // flattenValues never returns null, so the empty fallback applies only to a missing field.
        return values == null ? EmptyList.INSTANCE : values;
    }

    /** Rows for the installed-plugin list, with the issue or setup state as status. */
    public static final ArrayList pluginRows(final List rows) {
        // Output rows match the input rows one for one, in the same order.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (PluginRow row : (List<PluginRow>) rows) {
            LoadIssue loadIssue = row.getLoadIssue();
            // A row with a load issue gets its title and severity from issueDisplay.
            IssueView issue = loadIssue != null ? issueDisplay(loadIssue) : null;
            List<String> unsupported = row.getUnsupported();
            // unsupportedSummary returns null when no capability is unsupported.
            LabelItem unsupportedLabel = unsupportedSummary(unsupportedLabels(unsupported));
            LabelItem setupLabel;
            // The setup prompt shows only when there is no load issue, since an issue takes over
            // the status.
            if (issue == null && row.getNeedsSetup()) {
                setupLabel = new LabelItem(R.string.plugin_needs_setup, CollectionsKt.listOf(new Object[0]));
            } else {
                setupLabel = null;
            }
            // Status precedence: the issue title, then the unsupported summary, then the
            // needs-setup label, else null. An issue hides the other two.
            LabelItem status = issue != null
                    ? (LabelItem) issue.title
                    : unsupportedLabel == null ? setupLabel : unsupportedLabel;
            // With no issue, the severity is WARNING if either the unsupported or the setup label
            // is shown, and NORMAL when the status is null.
            BannerLevel severity = issue != null
                    ? issue.severity
                    : unsupportedLabel == null && setupLabel == null ? BannerLevel.NORMAL : BannerLevel.WARNING;
            LoadIssue currentIssue = row.getLoadIssue();
            // Only a load issue of kind "not_approved" asks for approval; a row with no issue
            // never does.
            boolean needsApproval = Intrinsics.areEqual(currentIssue != null ? currentIssue.getKind() : null, "not_approved");
            // The needs-setup flag is passed through unchanged, even when an issue hides the setup
            // label.
            items.add(new PluginRowUi(row.getId(), row.getName(), row.getVersion(), row.getLogo(),
                    status, severity, needsApproval, row.getHasSettings(), row.getNeedsSetup()));
        }
        return items;
    }

    /** Summarizes the network grant as deduplicated destination labels. */
    public static final ArrayList networkSummary(final List rules, final boolean sendsToAi) {
        // Gathers host labels from every rule in rule order, with repeats across rules.
        final ArrayList hosts = new ArrayList<>();
        final Iterator iterator = rules.iterator();
        while (iterator.hasNext()) {
            // Each element of rules must be a NetRuleUi, or the cast throws.
            CollectionsKt.addAll(hosts, ((NetRuleUi) iterator.next()).hosts);
        }
        // The LinkedHashSet from toMutableSet keeps each host's first position, so two rules that
        // both list "api.example.com" give one label.
        final List distinctHosts = CollectionsKt.toList(CollectionsKt.toMutableSet(hosts));
        final List aiItem;
        if (sendsToAi) {
            aiItem = CollectionsKt.listOf(new LabelItem(R.string.plugin_sends_to_ai, CollectionsKt.listOf(new Object[0])));
        } else {
            aiItem = EmptyList.INSTANCE;
        }
        // The AI label, when present, always comes after every host.
        return CollectionUtils.plus(distinctHosts, aiItem);
    }

    /** Manifest signer as the shared badge model. */
    public static final SignerUi signerBadge(final SignerInfo signer) {
        // A null kind becomes "", which matches no case and takes the default branch.
        final String kind = signer.getKind();
        switch (kind == null ? "" : kind) {
            // Both "official" and "community" set the flag to true and carry the signer's key id;
            // only the label differs.
            case "official":
                return new SignerUi(
                        new LabelItem(
                                R.string.plugin_signer_official,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        true,
                        signer.getKeyId()
                );

            case "community":
                return new SignerUi(
                        new LabelItem(
                                R.string.plugin_signer_community,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        true,
                        signer.getKeyId()
                );

            // Any other kind, including an unknown one, is shown as unsigned with the flag false
            // and no key id, even if the signer has a key id.
            default:
                return new SignerUi(
                        new LabelItem(
                                R.string.plugin_signer_unsigned,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false,
                        null
                );
        }
    }

    /** One label naming all unsupported features, or null when there are none. */
    public static final LabelItem unsupportedSummary(final List labels) {
        // An empty list gives no summary, which pluginRows treats as nothing unsupported.
        if (labels.isEmpty()) {
            return null;
        }
        // All labels go into one TextList argument, so the summary is a single label however many
        // features are missing.
        return new LabelItem(R.string.plugin_unsupported_label, CollectionsKt.listOf(new Object[]{new TextList(labels)}));
    }

    /** Every string in a rule value, unwrapping arrays; objects stay visible as JSON text. */
    public static final List flattenValues(final JsonElement value) {
        // Arrays are flattened recursively, so ["a", ["b", "c"]] gives [a, b, c].
        if (value instanceof JsonArray) {
            final ArrayList result = new ArrayList<>();
            // An element that is itself an array is expanded in place, keeping the overall order.
            for (Object item : ((JsonArray) value)) {
                CollectionsKt.addAll(result, flattenValues((JsonElement) item));
            }
            return result;
        }
        if (value instanceof JsonPrimitive) {
            // Primitives come out as text: the number 443 gives "443" and true gives "true".
            return CollectionsKt.listOf(value.getAsString());
        }
        if (value instanceof JsonObject) {
            // An object is kept as its JSON text, such as {"x":1}, instead of being dropped.
            return CollectionsKt.listOf(value.toString());
        }
        // JsonNull is the only other JsonElement kind, so an explicit null gives no values.
        return EmptyList.INSTANCE;
    }

    /** Classifies a plugin failure for user-facing wording. */
    public static final PluginItem describeFailure(final Throwable failure, final Integer install_limit) {
        // IOException is checked first, so any read error gets file-reading wording whatever its
        // message.
        if (failure instanceof IOException) {
            return new PluginItem(
                    new LabelItem(
                            R.string.plugin_error_read_file,
                            CollectionsKt.listOf(new Object[0])
                    ),
                    false, 6);
        }
        // Any other throwable that is not an SDK failure gets the generic label with its class's
        // simple name as the argument.
        if (!(failure instanceof PluginFailure.Failed)) {
            return new PluginItem(
                    new LabelItem(
                            R.string.plugin_error_generic,
                            CollectionsKt.listOf(new Object[]{failure.getClass().getSimpleName()})
                    ),
                    false, 6);
        }
        // From here the kind decides the wording; only registry kinds pass on the failure's
        // retryable flag, and every other result passes false.
        final PluginFailure.Failed failed = (PluginFailure.Failed) failure;
        final String kind = failed.getKind();
        // a missing kind matches no case and falls through to the code checks
        switch (kind == null ? "" : kind) {
            // The limit picks the wording: null gives the unknown variant, zero or less gives the
            // none variant, 1 to 31 gives the pro variant and 32 or more gives the plain one. For
            // example, 5 gives pro and 50 gives plain, both with the count as the argument.
            case "install_limit":
                if (install_limit == null) {
                    return new PluginItem(
                            new LabelItem(
                                    R.string.plugin_error_install_limit_unknown,
                                    CollectionsKt.listOf(new Object[0])
                            ),
                            false, 6);
                } else if (install_limit <= 0) {
                    return new PluginItem(
                            new LabelItem(
                                    R.string.plugin_error_install_limit_none,
                                    CollectionsKt.listOf(new Object[0])
                            ),
                            false, 6);
                } else if (install_limit < 32) {
                    return new PluginItem(
                            new LabelItem(
                                    R.string.plugin_error_install_limit_pro,
                                    CollectionsKt.listOf(new Object[]{install_limit})
                            ),
                            false, 6);
                } else {
                    return new PluginItem(
                            new LabelItem(
                                    R.string.plugin_error_install_limit,
                                    CollectionsKt.listOf(new Object[]{install_limit})
                            ),
                            false, 6);
                }

            // Approval_digest is the only kind that passes 4 as the last argument; registry kinds
            // pass 2 and everything else passes 6.
            case "approval_digest":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_file_changed,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 4);

            case "package_refused":
                final int refusal_resource;
                // A missing reason, or one not listed below, gives the generic refusal wording.
                final var reason = failed.getReason();
                if (reason != null) {
                    switch (reason) {
                        case "bad_signature":
                            refusal_resource = R.string.plugin_error_refused_bad_signature;
                            break;
                        case "unknown_key":
                            refusal_resource = R.string.plugin_error_refused_unknown_key;
                            break;
                        case "key_revoked":
                            refusal_resource = R.string.plugin_error_refused_key_revoked;
                            break;
                        case "reserved_prefix":
                            refusal_resource = R.string.plugin_error_refused_reserved_prefix;
                            break;
                        default:
                            refusal_resource = R.string.plugin_error_refused;
                    }
                } else refusal_resource = R.string.plugin_error_refused;
                return new PluginItem(
                        new LabelItem(
                                refusal_resource,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // Downgrade refusals take no arguments, so the version numbers do not appear in the
            // message.
            case "package_downgrade":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_package_downgrade,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            case "incompatible":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_incompatible,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // Both kinds share one message about data from a newer version.
            case "approvals_from_newer_version":
            case "plugin_data_from_newer_version":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_newer_version,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            case "not_approved":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_not_approved,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            case "not_waiting_for_approval":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_not_waiting,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // Both kinds share one message that the plugin cannot run here.
            case "unsupported":
            case "unavailable":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_not_here,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // A locked failure is shown as busy, with the flag false like the other fixed kinds.
            case "locked":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_busy,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // deadline_exceeded is shown as a timeout.
            case "deadline_exceeded":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_error_timeout,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // The three load kinds here use the run-error labels.
            case "load_unavailable":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_run_error_load_unavailable,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            case "package_damaged":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_run_error_package_damaged,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            case "module_rejected":
                return new PluginItem(
                        new LabelItem(
                                R.string.plugin_run_error_module_rejected,
                                CollectionsKt.listOf(new Object[0])
                        ),
                        false, 6
                );

            // Kinds not matched above, including the "" used for a missing kind, are checked
            // against the registry map. Any kind not found there falls out of the switch to the
            // code checks.
            default:
                if (registryErrorLabels.containsKey(kind)) {
                    final String registryKind = failed.getKind();
                    // getValue throws for a missing key, but the containsKey test above ensures
                    // the key is present.
                    final int resId = ((Number) MapsKt.getValue(registryErrorLabels, registryKind == null ? "" : registryKind)).intValue();
                    return new PluginItem(
                            new LabelItem(
                                    resId,
                                    CollectionsKt.listOf(new Object[0])
                            ),
                            failed.getRetryable(), 2
                    );
                }
        }
        // With no matching kind, only these two codes get the unreadable-file wording.
        if (Intrinsics.areEqual(failed.getCode(), "invalid_input") || Intrinsics.areEqual(failed.getCode(), "configuration_error")) {
            return new PluginItem(
                    new LabelItem(
                            R.string.plugin_error_unreadable,
                            CollectionsKt.listOf(new Object[0])
                    ),
                    false, 6
            );
        }
        // Every remaining failure shows the generic label with the failure code as its argument,
        // which may be null.
        return new PluginItem(
                new LabelItem(
                        R.string.plugin_error_generic,
                        CollectionsKt.listOf(new Object[]{failed.getCode()})
                ),
                false, 6
        );
    }

    /**
     * The only kinds whose retryable flag reaches the result. describeFailure reads this map only
     * when it is called, so being declared below that method is not an issue.
     */
    public static final Map<String, Integer> registryErrorLabels = MapsKt.mapOf(
            new Pair("registry_unavailable", R.string.plugin_error_registry_unavailable),
            new Pair("registry_not_configured", R.string.plugin_error_registry_not_configured),
            new Pair("registry_bad_request", R.string.plugin_error_registry_bad_request),
            new Pair("registry_untrusted", R.string.plugin_error_registry_untrusted),
            new Pair("registry_invalid", R.string.plugin_error_registry_invalid),
            new Pair("registry_too_large", R.string.plugin_error_registry_too_large),
            new Pair("registry_storage", R.string.plugin_error_registry_storage),
            new Pair("registry_no_pending", R.string.plugin_error_registry_no_pending));

}
