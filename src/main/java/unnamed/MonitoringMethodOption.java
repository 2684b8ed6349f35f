/*
 * An immutable UI model for one monitoring-method choice: its plan, texts, badge tone and enabled
 * flag. equals and hashCode cover all six fields. statusLabel is the only field the code treats as
 * nullable, and status is compared by reference.
 */
package unnamed;

public final class MonitoringMethodOption {
    public final MonitoringSetupPlan plan;

    public final String title;

    public final String description;
    public final String statusLabel;
    public final BadgeTone status;

    public final boolean enabled;

    public MonitoringMethodOption(MonitoringSetupPlan plan, String title, String description, String statusLabel, BadgeTone status, boolean enabled) {
        this.plan = plan;
        this.title = title;
        this.description = description;
        this.statusLabel = statusLabel;
        this.status = status;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof MonitoringMethodOption) {
                MonitoringMethodOption o = (MonitoringMethodOption) other;
                // statusLabel goes through ViewDragCallback.areEqual while the other strings use
                // equals directly, so only statusLabel may be null here.
                if (!this.plan.equals(o.plan) || !this.title.equals(o.title) || !this.description.equals(o.description) || !ViewDragCallback.areEqual(this.statusLabel, o.statusLabel) || this.status != o.status || this.enabled != o.enabled) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash chain over plan, title and description, then statusLabel
        // (counted as 0 when null), status and enabled, in that order.
        int hash = Formats.combineHash(Formats.combineHash(this.plan.hashCode() * 31, 31, this.title), 31, this.description);
        String str = this.statusLabel;
        return Boolean.hashCode(this.enabled) + ((this.status.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MonitoringMethodOptionUi(plan=");
        builder.append(this.plan);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        // Appends description, then the statusLabel label and value, then the status label,
        // leaving status itself for the next append.
        ConstraintFormatter.appendFields(builder, this.description, ", statusLabel=", this.statusLabel, ", status=");
        builder.append(this.status);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(")");
        return builder.toString();
    }
}
