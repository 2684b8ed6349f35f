/*
 * Turns SDK plugin-data results into display models: an overview page, a per-program detail with
 * its reset actions, and an uninstall summary. Each builder collects LabelItems, which pair a
 * string resource with format arguments, and turns them into an immutable list. buildOverview and
 * buildDetail both reuse toProgramItem for per-program rows. Counts arrive as longs or ints and
 * are tested with unsigned comparisons; int counts are widened with a 32-bit mask, and most long
 * counts go through nonNegative before display. The methods are static and keep no state, so they
 * can be called in any order.
 */
package unnamed;

import app.welrizo.sdk.DataOverviewInfo;
import app.welrizo.sdk.KeptInfo;
import app.welrizo.sdk.LeftoverUsageRow;
import app.welrizo.sdk.ProgramDataRow;
import app.welrizo.sdk.ProgramDetailInfo;
import app.welrizo.sdk.ServiceUsageRow;
import app.welrizo.sdk.StoredInfo;
import app.welrizo.sdk.UninstallSummaryInfo;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps plugin-data results from the SDK into UI models. Counts are clamped to
 * non-negative values before they are shown.
 */
public abstract class PluginDataMapper {

    /**
     * Clamps a count to zero before display: -5 becomes 0 and 7 stays 7. A long with its top bit
     * set passes the unsigned "> 0" checks below but is still shown as 0 here.
     */
    public static final long nonNegative(long raw) {
        return raw < 0L ? 0L : raw;
    }

    /**
     * Builds one program row. Stored-data lines are added only for parts that are non-zero, or for
     * settings, only when they are saved. When no part qualifies, the row carries null instead of
     * an empty list, so callers must accept a null stored text.
     */
    public static final Program toProgramItem(ProgramDataRow row) {
        String id = row.getId();
        String name = row.getName();
        // Falls back to the id when isNullOrBlank accepts the name, so a row always has some
        // label.
        String displayName = StringUtils2.isNullOrBlank(name) ? row.getId() : name;
        String version = row.getVersion();
        // The byte size comes from the stored totals, not from the package bytes that the detail
        // view shows separately.
        ByteCount bytes = new ByteCount(nonNegative(row.getStored().getBytes_s_VKNKU()));
        StoredInfo s = row.getStored();
        BackingArrayList storedLines;
        {
            BackingArrayList builder = CollectionUtilsKt.newBuilder();
            // The values line is shown only when the store holds at least one key; its argument is
            // the clamped key count.
            if (Long.compareUnsigned(s.getStore().getKeys_s_VKNKU(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_part_values, ArrayUtils.listOfValues((Object)nonNegative(s.getStore().getKeys_s_VKNKU()))));
            }
            if (Integer.compareUnsigned(s.getSecrets_pVg5ArA(), 0) > 0) {
                // The mask reads the int as unsigned: an int of -1 becomes 4294967295 rather than
                // -1, which matches the Integer.compareUnsigned test above.
                builder.add(new LabelItem(R.string.plugin_data_part_secrets, ArrayUtils.listOfValues((Object)((long)s.getSecrets_pVg5ArA() & 4294967295L))));
            }
            // The settings line takes no arguments; it only signals that a saved configuration
            // exists.
            if (s.getConfigSaved()) {
                builder.add(new LabelItem(R.string.plugin_data_part_settings, ArrayUtils.listOfValues(new Object[0])));
            }
            if (Integer.compareUnsigned(s.getDefaultOptions_pVg5ArA(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_part_options, ArrayUtils.listOfValues((Object)((long)s.getDefaultOptions_pVg5ArA() & 4294967295L))));
            }
            if (Long.compareUnsigned(s.getAliases().getCount_s_VKNKU(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_part_aliases, ArrayUtils.listOfValues((Object)nonNegative(s.getAliases().getCount_s_VKNKU()))));
            }
            storedLines = CollectionUtilsKt.toImmutableOrEmpty(builder);
        }
        // An empty builder yields null here rather than an empty TextList.
        TextList storedText = storedLines.isEmpty() ? null : new TextList(storedLines);
        return new Program(id, displayName, version, bytes, storedText);
    }

    /**
     * Overview: total bytes, plugin programs, services with usage, the leftover
     * usage summary, the global default-option count and the alias count.
     */
    public static final PluginPage buildOverview(
            DataOverviewInfo data) {
        // The page total is the clamped overall byte count reported by the SDK, not a sum of the
        // program rows.
        ByteCount total = new ByteCount(nonNegative(data.getTotalBytes_s_VKNKU()));
        ArrayList<ProgramDataRow> pluginRows = new ArrayList<>();
        for (ProgramDataRow r : data.getPrograms()) {
            // A row is kept when areEqual matches its kind against "plugin"; rows of any other
            // kind do not appear on the overview.
            if (ViewDragCallback.areEqual(r.getKind(), "plugin")) {
                pluginRows.add(r);
            }
        }
        // The int argument only sets the ArrayList's starting capacity; the contents come from the
        // loop below.
        List programs = new ArrayList<>(CollectionUtils.sizeOrDefault(pluginRows, 10));
        for (ProgramDataRow r : pluginRows) {
            programs.add(toProgramItem(r));
        }
        ArrayList<ServiceUsageRow> usedRows = new ArrayList<>();
        for (ServiceUsageRow r : data.getUsage()) {
            // Only services with a non-zero row count, compared as unsigned, get a usage row.
            if (Long.compareUnsigned(r.getRows_s_VKNKU(), 0L) > 0) {
                usedRows.add(r);
            }
        }
        List usage = new ArrayList<>(CollectionUtils.sizeOrDefault(usedRows, 10));
        for (ServiceUsageRow r : usedRows) {
            // The title uses the OCR resource for service "ocr" and the AI resource for every
            // other service. The detail line depends on the service: "llm" shows clamped units as
            // tokens, and any other service shows its clamped row count. Both lines carry the
            // first and last day. For example, "ocr" gets the OCR title with a times line, and
            // "llm" gets the AI title with a tokens line.
            usage.add(new UsageRowUi(
                    r.getService(),
                    new LabelItem(
                            ViewDragCallback.areEqual(r.getService(), "ocr") ? R.string.service_ocr_title : R.string.service_ai_title,
                            ArrayUtils.listOfValues(new Object[0])
                    ),
                    ViewDragCallback.areEqual(r.getService(), "llm")
                            ? new LabelItem(
                            R.string.plugin_data_usage_tokens,
                            ArrayUtils.listOfValues(
                                    nonNegative(r.getUnits_s_VKNKU()),
                                    r.getFirstDay(),
                                    r.getLastDay()
                            )
                    )
                            : new LabelItem(
                            R.string.plugin_data_usage_times,
                            ArrayUtils.listOfValues(
                                    nonNegative(r.getRows_s_VKNKU()),
                                    r.getFirstDay(),
                                    r.getLastDay()
                            )
                    )
            ));
        }
        // Leftover usage is summed into a single line; no line when there is none.
        List<LeftoverUsageRow> leftoverUsage = data.getLeftoverUsage();
        // Stays null when the SDK reports no leftover usage, so the page shows no leftover line. A
        // non-empty list whose rows are all zero still yields a line showing 0.
        LabelItem leftoverItem = null;
        if (!leftoverUsage.isEmpty()) {
            long leftoverRows = 0L;
            // Each row is clamped before it is added, so a negative row cannot lower the total.
            for (LeftoverUsageRow r : leftoverUsage) {
                leftoverRows += nonNegative(r.getRows_s_VKNKU());
            }
            leftoverItem = new LabelItem(R.string.plugin_data_leftover, ArrayUtils.listOfValues((Object) leftoverRows));
        }
        // The global default count is the size of the returned list, not a counter field.
        int globalDefaults = data.getDefaultOptions().size();
        // Unlike the other counts, this one does not go through nonNegative. The cast keeps only
        // the low 32 bits, so 4294967297 becomes 1.
        int aliasCount =
                (int) (data.getAliases().getCount_s_VKNKU());
        return new PluginPage(
                total,
                programs,
                usage,
                leftoverItem,
                globalDefaults,
                aliasCount
        );
    }

    /**
     * Program detail: every stored-data line, plus the clear/reset actions
     * that apply to what is stored.
     */
    public static final DetailLinesUi buildDetail(ProgramDetailInfo r) {
        // The detail view adds every line even when its count is zero, unlike toProgramItem and
        // the uninstall summary.
        StoredInfo s = r.getProgram().getStored();
        BackingArrayList lines;
        {
            BackingArrayList builder = CollectionUtilsKt.newBuilder();
            builder.add(new LabelItem(R.string.plugin_data_line_files, ArrayUtils.listOfValues((Object)(new ByteCount(nonNegative(s.getPackageBytes_s_VKNKU())))))
            );
            // The values line carries two arguments: the clamped key count and the clamped store
            // size as a ByteCount.
            builder.add(new LabelItem(R.string.plugin_data_line_values, ArrayUtils.listOfValues(nonNegative(s.getStore().getKeys_s_VKNKU()),
                    new ByteCount(nonNegative(s.getStore().getBytes_s_VKNKU())))));
            builder.add(new LabelItem(R.string.plugin_data_line_secrets, ArrayUtils.listOfValues((Object)((long)s.getSecrets_pVg5ArA() & 4294967295L))));
            // The label depends on whether settings are saved, but both variants receive the
            // settings-secret count as their argument.
            builder.add(new LabelItem(s.getConfigSaved() ? R.string.plugin_data_line_settings_saved : R.string.plugin_data_line_settings_default, ArrayUtils.listOfValues((Object)((long)s.getConfigSecrets_pVg5ArA() & 4294967295L))));
            builder.add(new LabelItem(R.string.plugin_data_line_options, ArrayUtils.listOfValues((Object)((long)s.getDefaultOptions_pVg5ArA() & 4294967295L))));
            builder.add(new LabelItem(R.string.plugin_data_line_aliases, ArrayUtils.listOfValues((Object)nonNegative(s.getAliases().getCount_s_VKNKU()))));
            lines = CollectionUtilsKt.toImmutableOrEmpty(builder);
        }
        BackingArrayList actions;
        {
            BackingArrayList builder = CollectionUtilsKt.newBuilder();
            // Each action is offered only when the data it clears exists, so an empty program gets
            // an empty action list.
            if (Long.compareUnsigned(s.getStore().getKeys_s_VKNKU(), 0) > 0) {
                builder.add(new PluginData(ResetType.CLEAR_STORE, new LabelItem(R.string.plugin_data_clear_store, ArrayUtils.listOfValues(new Object[0])), new LabelItem(R.string.plugin_data_clear_store_explain, ArrayUtils.listOfValues(new Object[0]))));
            }
            if (Integer.compareUnsigned(s.getSecrets_pVg5ArA(), 0) > 0) {
                builder.add(new PluginData(ResetType.CLEAR_SECRETS, new LabelItem(R.string.plugin_data_clear_secrets, ArrayUtils.listOfValues(new Object[0])), new LabelItem(R.string.plugin_data_clear_secrets_explain, ArrayUtils.listOfValues(new Object[0]))));
            }
            // Reset is offered when settings are saved or settings secrets exist.
            if (s.getConfigSaved() || Integer.compareUnsigned(s.getConfigSecrets_pVg5ArA(), 0) > 0) {
                builder.add(new PluginData(ResetType.RESET_CONFIG, new LabelItem(R.string.plugin_data_reset_settings, ArrayUtils.listOfValues(new Object[0])), new LabelItem(R.string.plugin_data_reset_settings_explain, ArrayUtils.listOfValues(new Object[0]))));
            }
            // The options action depends on the detail's list of default-option items, not on the
            // stored default-options counter used for the lines.
            if (!r.getDefaultOptionItems().isEmpty()) {
                builder.add(new PluginData(ResetType.CLEAR_OPTIONS, new LabelItem(R.string.plugin_data_clear_options, ArrayUtils.listOfValues(new Object[0])), new LabelItem(R.string.plugin_data_clear_options_explain, ArrayUtils.listOfValues(new Object[0]))));
            }
            if (Long.compareUnsigned(s.getAliases().getCount_s_VKNKU(), 0) > 0) {
                builder.add(new PluginData(ResetType.CLEAR_ALIASES, new LabelItem(R.string.plugin_data_clear_aliases, ArrayUtils.listOfValues(new Object[0])), new LabelItem(R.string.plugin_data_clear_aliases_explain, ArrayUtils.listOfValues(new Object[0]))));
            }
            actions = CollectionUtilsKt.toImmutableOrEmpty(builder);
        }
        // The header row is built by the same toProgramItem call as the overview rows, so both
        // views show the same display name and size.
        return new DetailLinesUi(
                toProgramItem(r.getProgram()), lines, actions);
    }

    /** Uninstall prompt: the lines that will be deleted and the usage data that is kept. */
    public static final UninstallPrompt buildUninstallSummary(UninstallSummaryInfo n) {
        // Describes what uninstalling deletes. The files and total lines always appear; every
        // other line appears only when its count is non-zero.
        StoredInfo d = n.getDelete();
        BackingArrayList lines;
        {
            BackingArrayList builder = CollectionUtilsKt.newBuilder();
            builder.add(new LabelItem(R.string.plugin_data_line_files, ArrayUtils.listOfValues((Object)(new ByteCount(nonNegative(d.getPackageBytes_s_VKNKU()))))));
            if (Long.compareUnsigned(d.getStore().getKeys_s_VKNKU(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_line_values, ArrayUtils.listOfValues(nonNegative(d.getStore().getKeys_s_VKNKU()),
                        new ByteCount(nonNegative(d.getStore().getBytes_s_VKNKU())))));
            }
            if (Integer.compareUnsigned(d.getSecrets_pVg5ArA(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_line_secrets, ArrayUtils.listOfValues((Object)((long)d.getSecrets_pVg5ArA() & 4294967295L))));
            }
            // Uses the "saved" label whenever either condition holds, even when only settings
            // secrets exist and the settings themselves are default.
            if (d.getConfigSaved() || Integer.compareUnsigned(d.getConfigSecrets_pVg5ArA(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_line_settings_saved, ArrayUtils.listOfValues((Object)((long)d.getConfigSecrets_pVg5ArA() & 4294967295L))));
            }
            if (Integer.compareUnsigned(d.getDefaultOptions_pVg5ArA(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_line_options, ArrayUtils.listOfValues((Object)((long)d.getDefaultOptions_pVg5ArA() & 4294967295L))));
            }
            if (Long.compareUnsigned(d.getAliases().getCount_s_VKNKU(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_data_line_aliases, ArrayUtils.listOfValues((Object)nonNegative(d.getAliases().getCount_s_VKNKU()))));
            }
            // The total comes from the delete set's own byte count, not from summing the lines
            // above.
            builder.add(new LabelItem(R.string.plugin_data_line_total, ArrayUtils.listOfValues((Object)(new ByteCount(nonNegative(d.getBytes_s_VKNKU()))))));
            lines = CollectionUtilsKt.toImmutableOrEmpty(builder);
        }
        KeptInfo k = n.getKeep();
        BackingArrayList kept;
        {
            BackingArrayList builder = CollectionUtilsKt.newBuilder();
            // Usage rows are the only kept data listed; with zero rows the kept list is empty.
            if (Long.compareUnsigned(k.getUsageRows_s_VKNKU(), 0) > 0) {
                builder.add(new LabelItem(R.string.plugin_uninstall_keep_usage, ArrayUtils.listOfValues((Object)nonNegative(k.getUsageRows_s_VKNKU()))));
            }
            kept = CollectionUtilsKt.toImmutableOrEmpty(builder);
        }
        // The flag uses the same unsigned test as the kept list, so it is true exactly when the
        // kept list is non-empty.
        return new UninstallPrompt(lines, kept, Long.compareUnsigned(k.getUsageRows_s_VKNKU(), 0) > 0);
    }
}
