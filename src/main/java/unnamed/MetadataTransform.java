/*
 * Holds a transform function created with variant 20. Each constructor call builds a new function
 * object and equals compares it by reference, so two separately constructed instances are never
 * equal. toString always reports past and future as 0.
 */
package unnamed;

public final class MetadataTransform {
    public final CollectionOpenRuleManager transformFn;

    public MetadataTransform() {
        CollectionOpenRuleManager DEFAULT_METADATA_TRANSFORM_FN = new CollectionOpenRuleManager((byte) 20);
        this.transformFn = DEFAULT_METADATA_TRANSFORM_FN;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataTransform)) {
            return false;
        }
        return this.transformFn == ((MetadataTransform) other).transformFn;
    }

    @Override
    public int hashCode() {
        return this.transformFn.hashCode();
    }

    @Override
    public String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transformFn + ")";
    }
}
