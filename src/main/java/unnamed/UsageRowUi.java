/*
 * A value object for a usage row: a required service name plus a label and a summary. It has
 * field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class UsageRowUi {
    public final String service;
    public final LabelItem label;
    public final LabelItem summary;

    public UsageRowUi(String service, LabelItem label, LabelItem summary) {
        super();
        // Only service is null-checked; a null label or summary makes equals and hashCode throw
        // NullPointerException.
        service.getClass();
        this.service = service;
        this.label = label;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UsageRowUi)) {
            return false;
        }

        if(!ViewDragCallback.areEqual(this.service, ((UsageRowUi)other).service)) {
            return false;
        }

        if(!this.label.equals(((UsageRowUi)other).label)) {
            return false;
        }

        return this.summary.equals(((UsageRowUi)other).summary);
    }

    @Override
    public final int hashCode() {
        // The hash is (service hash * 31 + label hash) * 31 + summary hash.
        return this.summary.hashCode() + (this.label.hashCode() + this.service.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "UsageRowUi(service=" + this.service + ", label=" + this.label + ", summary=" + this.summary + ")";
    }
}
