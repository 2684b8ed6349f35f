package unnamed;

import java.util.Arrays;

public final class FeatureKey {

    public final ServiceKey key;
    public final FeatureSpec feature;

    public FeatureKey(ServiceKey key, FeatureSpec feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        // Both fields may be null. They compare null-safely, and Arrays.hashCode also accepts
        // nulls, which keeps hashCode consistent with equals.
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
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        KeyValueBatch builder = new KeyValueBatch(this);
        builder.addEntry(this.key, "key");
        builder.addEntry(this.feature, "feature");
        return builder.toString();
    }
}
