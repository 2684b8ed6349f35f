/*
 * Immutable plugin event carrying a plugin's details, an approval, a token and an update flag,
 * with value equality over all four fields.
 */
package unnamed;

import app.welrizo.sdk.Approval;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalRequest implements PluginEvent {
    public final PluginDetails model;
    public final Approval approval;
    public final String token;
    public final boolean update;

    public ApprovalRequest(PluginDetails model, Approval approval, String token, boolean update) {
        super();
        this.model = model;
        this.approval = approval;
        this.token = token;
        this.update = update;
    }

    /**
     * Compares model with its own equals, so this side's model must not be null. Approval and
     * token go through a null-tolerant comparison, so two null tokens count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ApprovalRequest)) {
                return false;
            }

            if (!this.model.equals(((ApprovalRequest) other).model)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.approval, ((ApprovalRequest) other).approval)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.token, ((ApprovalRequest) other).token)) {
                return false;
            }

            if (this.update != ((ApprovalRequest) other).update) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds model and approval with the multiplier 31, hands that running value and the token
        // to Formats.hashWith, then adds the update flag's hash. It draws on the same four fields
        // as equals, so equal requests get equal hashes.
        return Boolean.hashCode(this.update) + Formats.hashWith((this.approval.hashCode() + this.model.hashCode() * 0x1F) * 0x1F, 0x1F, this.token);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Approve(model=");
        builder.append(this.model);
        builder.append(", approval=");
        builder.append(this.approval);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", update=");
        builder.append(this.update);
        builder.append(")");
        return builder.toString();
    }
}
