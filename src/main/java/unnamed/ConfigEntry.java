package unnamed;

import java.util.ArrayList;

/**
 * One option row of the plugin settings form (FormBuilder): its form row, its label, the choices
 * (ConfigOption) it offers, whether it is hidden, the report that provides its current choice and
 * the label of that choice (null when nothing provides it).
 */
public final class ConfigEntry {
    public final Repository field;
    public final String label;
    public final ArrayList options;
    public final boolean hidden;
    public final ReportState report;
    public final FieldLabel selectedLabel;

    public ConfigEntry(Repository field, String label, ArrayList options, boolean hidden, ReportState report, FieldLabel selectedLabel) {
        this.field = field;
        this.label = label;
        this.options = options;
        this.hidden = hidden;
        this.report = report;
        this.selectedLabel = selectedLabel;
    }
}
