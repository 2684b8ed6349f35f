/*
 * Value that pairs a feature with a string of the use cases it requires. Equality, hashing and the
 * text form all use both fields.
 */
package unnamed;

import androidx.camera.core.featuregroup.GroupableFeature;

public final class UseCaseMissing implements ServiceHook {
    public final String requiredUseCases;
    public final GroupableFeature featureRequiring;

    public UseCaseMissing(String str, GroupableFeature feature) {
        // A null feature is rejected here with a NullPointerException. A null string is accepted,
        // but it later makes equals and hashCode throw.
        feature.getClass();
        this.requiredUseCases = str;
        this.featureRequiring = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseCaseMissing)) {
            return false;
        }
        UseCaseMissing useCaseMissing = (UseCaseMissing) obj;
        // The string is compared with equals and the feature through ViewDragCallback.areEqual.
        return this.requiredUseCases.equals(useCaseMissing.requiredUseCases) && ViewDragCallback.areEqual(this.featureRequiring, useCaseMissing.featureRequiring);
    }

    @Override
    public final int hashCode() {
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
