/*
 * Pairs a Play services API key with a Feature as a value object, so the pair can act as a map key
 * or set member. Equality, hashing and text output all use both fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class FeatureKey {

    public final ApiKey key;
    public final Feature feature;

    public FeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        // Each field is compared with a null-safe helper, so two keys whose null fields sit in the
        // same places count as equal.
        if (o != null && (o instanceof FeatureKey)) {
            FeatureKey other = (FeatureKey) o;
            if (NullSafeEquals.equalsNullSafe(this.key, other.key)) {
                if (NullSafeEquals.equalsNullSafe(this.feature, other.feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys land in the same bucket;
        // Arrays.hashCode treats a null element as 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper builder = Objects.toStringHelper(this);
        builder.add("key", this.key);
        builder.add("feature", this.feature);
        return builder.toString();
    }
}
