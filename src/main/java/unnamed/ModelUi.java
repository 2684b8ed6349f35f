package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelUi {

    public final String ref;
    public final String model;
    public final String provider;

    public ModelUi(String ref, String model, String provider) {
        // All three fields must be non-null; hashCode calls ref.hashCode() and provider.hashCode()
        // directly.
        ref.getClass();
        model.getClass();
        provider.getClass();
        this.ref = ref;
        this.model = model;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelUi)) {
            return false;
        }
        ModelUi that = (ModelUi) other;

        if (!Intrinsics.areEqual(this.ref, that.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
        }
        return Intrinsics.areEqual(this.provider, that.provider);
    }

    @Override
    public final int hashCode() {
        int result = ref.hashCode();
        result = Formats.combine(result * 31, 31, model);
        return result + provider.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelUi(ref=" + ref + ", model=" + model + ", provider=" + provider + ")";
    }
}
