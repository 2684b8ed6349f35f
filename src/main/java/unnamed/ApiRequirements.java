/*
 * Stores a list of APIs after passing its non-emptiness and an error message to
 * ArgumentChecks2.check.
 */
package unnamed;

import java.util.ArrayList;

public final class ApiRequirements {
    public final ArrayList apis;

    public ApiRequirements(ArrayList arrayList) {
        ArgumentChecks2.check(!arrayList.isEmpty(), "APIs must not be empty.");
        this.apis = arrayList;
    }
}
