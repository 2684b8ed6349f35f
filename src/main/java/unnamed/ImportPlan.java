package unnamed;

import java.util.List;

/**
 * The plan to import a capture: one RepresentationPlan per representation, or a reason the capture
 * as a whole can't be imported.
 */
public final class ImportPlan {
    public final List representations;
    public final AcquisitionKind failure;

    public ImportPlan(List representations, AcquisitionKind failure) {
        this.representations = representations;
        this.failure = failure;
    }

    /** True when the capture was rejected, or any representation blocks the import. */
    public boolean isBlocked() {
        if (failure != null) {
            return true;
        }
        for (Object plan : representations) {
            if (((RepresentationPlan) plan).requirement == AcquisitionRequirement.BLOCK) {
                return true;
            }
        }
        return false;
    }
}
