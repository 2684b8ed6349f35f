/*
 * Builder for periodic work requests that refuses expedited settings at build time.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWorkRequestBuilder extends bi3 {
    public PeriodicWorkRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final fs6 b() {
        ClipFilterContext clipFilterContext = (ClipFilterContext) this.b;
        // Builds a w54 from the UUID in a, the ClipFilterContext in b and the Set in c. An
        // expedited context goes to WindowHelper.throwIllegalArgument instead.
        if (!clipFilterContext.expedited) {
            return new w54((UUID) this.a, clipFilterContext, (Set) this.c);
        }
        WindowHelper.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
        return null;
    }

    @Override
    public final bi3 d() {
        return this;
    }
}
