/*
 * Pairs Resources with an optional Theme as a key, equal when both parts are equal.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same class, so an instance of a subclass never equals this one.
        if (o != null && ResourcesKey.class == o.getClass()) {
            ResourcesKey resourcesKey = (ResourcesKey) o;
            // resources is dereferenced directly and must be non-null here; theme may be null on
            // either side.
            return this.resources.equals(resourcesKey.resources) && Objects.equals(this.theme, resourcesKey.theme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
