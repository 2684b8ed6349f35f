/*
 * Immutable value pairing a monitoring setup plan with its availability, recommendation, reasons
 * and blockers. equals, hashCode and toString each cover all five fields in the same order.
 */
package unnamed;

import java.util.List;

public final class MethodAssessment {
    public final AvailabilityState availability;
    public final List blockers;
    public final MonitoringSetupPlan plan;
    public final List reasons;
    public final Recommendation recommendation;

    public MethodAssessment(MonitoringSetupPlan setupPlan, AvailabilityState availabilityState, Recommendation recommendation, List list, List list2) {
        this.plan = setupPlan;
        this.availability = availabilityState;
        this.recommendation = recommendation;
        this.reasons = list;
        this.blockers = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodAssessment)) {
            return false;
        }
        MethodAssessment methodAssessment = (MethodAssessment) obj;
        // recommendation is compared by reference and the rest with equals; the two lists match
        // only with equal elements in the same order. A null plan, availability, reasons or
        // blockers makes equals throw NullPointerException.
        return this.plan.equals(methodAssessment.plan) && this.availability.equals(methodAssessment.availability) && this.recommendation == methodAssessment.recommendation && this.reasons.equals(methodAssessment.reasons) && this.blockers.equals(methodAssessment.blockers);
    }

    public final int hashCode() {
        // Folds plan, availability and recommendation with factor 31, passes that through
        // combineHash with reasons, then adds the blockers' hash; every field must be non-null
        // here.
        return this.blockers.hashCode() + Logger2.combineHash(this.reasons, (this.recommendation.hashCode() + ((this.availability.hashCode() + (this.plan.hashCode() * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MethodAssessment(plan=");
        sb.append(this.plan);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", recommendation=");
        sb.append(this.recommendation);
        sb.append(", reasons=");
        sb.append(this.reasons);
        sb.append(", blockers=");
        return ConstraintFormatter.appendList(sb, this.blockers, ")");
    }
}
