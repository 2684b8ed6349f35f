/*
 * An immutable row model for a service status list: identity, optional section title, icon, title,
 * optional method text, status and its text, an actionable flag and an optional prompt type. The
 * mask constructor leaves sectionTitleRes null and can clear methodTextRes or promptType. equals
 * checks every field; id, status and promptType are compared by reference, and nullable Integers
 * through areEqual. hashCode folds the fields in the same order with factor 31, counting null as
 * 0.
 */
package unnamed;

import app.welrizo.v1.bean.PromptType;

public final class ServiceStatusRow {
    public final RowId id;
    /**
     * Nullable; it is always null when the row is built through the mask constructor.
     */
    public final Integer sectionTitleRes;
    public final int iconRes;
    public final int titleRes;
    /**
     * Nullable; cleared when mask bit 0x10 is set.
     */
    public final Integer methodTextRes;
    public final RowStatus status;
    public final int statusTextRes;
    public final boolean actionable;
    /**
     * Nullable; cleared when mask bit 0x100 is set.
     */
    public final PromptType promptType;

    // Bit 0x10 of defaultsMask drops methodTextRes, bit 0x100 drops promptType.
    public ServiceStatusRow(RowId id, int iconRes, int titleRes, Integer methodTextRes, RowStatus status, int statusTextRes, boolean actionable, PromptType promptType, int defaultsMask) {
        // Example: mask 0x110 clears both methodTextRes and promptType, mask 0 keeps both, and
        // other bits have no effect.
        this(id, null, iconRes, titleRes, (defaultsMask & 16) != 0 ? null : methodTextRes, status, statusTextRes, actionable, (defaultsMask & 256) != 0 ? null : promptType);
    }

    public ServiceStatusRow(RowId id, Integer sectionTitleRes, int iconRes, int titleRes, Integer methodTextRes, RowStatus status, int statusTextRes, boolean actionable, PromptType promptType) {
        super();
        // Only id and status are required to be non-null; every other reference field may be null.
        id.getClass();
        status.getClass();
        this.id = id;
        this.sectionTitleRes = sectionTitleRes;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.methodTextRes = methodTextRes;
        this.status = status;
        this.statusTextRes = statusTextRes;
        this.actionable = actionable;
        this.promptType = promptType;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ServiceStatusRow)) {
            return false;
        }

        if(this.id != ((ServiceStatusRow)other).id) {
            return false;
        }

        // Integer resource ids are compared by value through areEqual, because boxed values
        // outside the small cache are distinct objects.
        if(!ViewDragCallback.areEqual(this.sectionTitleRes, ((ServiceStatusRow)other).sectionTitleRes)) {
            return false;
        }

        if(this.iconRes != ((ServiceStatusRow)other).iconRes) {
            return false;
        }

        if(this.titleRes != ((ServiceStatusRow)other).titleRes) {
            return false;
        }

        if(!ViewDragCallback.areEqual(this.methodTextRes, ((ServiceStatusRow)other).methodTextRes)) {
            return false;
        }

        if(this.status != ((ServiceStatusRow)other).status) {
            return false;
        }

        if(this.statusTextRes != ((ServiceStatusRow)other).statusTextRes) {
            return false;
        }

        if(this.actionable != ((ServiceStatusRow)other).actionable) {
            return false;
        }

        return this.promptType == ((ServiceStatusRow)other).promptType;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 0x1F;
        Integer sectionTitleRes = this.sectionTitleRes;
        // A null section title adds 0, so a row without one hashes as if its term were 0.
        int withSection = (result + (sectionTitleRes == null ? 0 : sectionTitleRes.hashCode())) * 0x1F;
        int withIcon = SharedHelpers.hashCombineInt(this.iconRes, withSection, 0x1F);
        int withTitle = SharedHelpers.hashCombineInt(this.titleRes, withIcon, 0x1F);
        Integer methodTextRes = this.methodTextRes;
        int withMethod = (withTitle + (methodTextRes == null ? 0 : methodTextRes.hashCode())) * 0x1F;
        int withStatus = (this.status.hashCode() + withMethod) * 0x1F;
        // statusTextRes and then actionable are folded in with factor 31 each.
        int withActionable = SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineInt(this.statusTextRes, withStatus, 0x1F), 0x1F, this.actionable);
        PromptType promptType = this.promptType;
        // A null promptType adds nothing to the final hash.
        return withActionable + (promptType == null ? 0 : promptType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder v0 = new StringBuilder();
        v0.append("ServiceStatusRow(id=");
        v0.append(this.id);
        v0.append(", sectionTitleRes=");
        v0.append(this.sectionTitleRes);
        // iconRes is printed under the label "icon", unlike the field name.
        v0.append(", icon=");
        v0.append(this.iconRes);
        v0.append(", titleRes=");
        v0.append(this.titleRes);
        v0.append(", methodTextRes=");
        v0.append(this.methodTextRes);
        v0.append(", status=");
        v0.append(this.status);
        v0.append(", statusTextRes=");
        v0.append(this.statusTextRes);
        v0.append(", actionable=");
        v0.append(this.actionable);
        v0.append(", promptType=");
        v0.append(this.promptType);
        v0.append(")");
        return v0.toString();
    }
}
