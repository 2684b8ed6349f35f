/*
 * Value object for one provider row with an id, name, kind and list of models; equality, hashing
 * and printing all use these four fields.
 */
package unnamed;

import java.util.List;

/**
 * 提供方数据
 */
public final class ProviderRow {

    public final String id;
    public final String name;
    public final String kind;
    public final List models;

    /**
     * The argument order is id, models, name, key, which differs from the field order; key is
     * stored as kind.
     */
    public ProviderRow(String id, List models, String name, String key) {
        this.id = id;
        this.name = name;
        this.kind = key;
        this.models = models;
    }

    @Override
    public boolean equals(Object other) {
        // The identical object short-circuits to true. Otherwise all four fields must be equal,
        // and each is dereferenced, so none may be null.
        if (this != other) {
            if (other instanceof ProviderRow) {
                ProviderRow providerRow = (ProviderRow) other;
                if (id.equals(providerRow.id)
                        && name.equals(providerRow.name)
                        && kind.equals(providerRow.kind)
                        && models.equals(providerRow.models)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal rows always get equal hash codes.
        int result = Formats.combine(id.hashCode() * 31, 31, name);
        return models.hashCode() + Formats.combine(result, 31, kind);
    }

    @Override
    public String toString() {
        // Produces text such as ProviderRow(id=a, name=b, kind=c, models=[m1]).
        StringBuilder sb =
                Logger2.newBuilder(
                        "ProviderRow(id=",
                        id,
                        ", name=",
                        name,
                        ", kind=");
        sb.append(kind);
        sb.append(", models=");
        sb.append(models);
        sb.append(")");
        return sb.toString();
    }
}
