/*
 * Filter state: text starting empty and an excluded-package set seeded with com.android.systemui.
 */
package unnamed;

import java.util.Set;

public final class SystemUiFilter {
    public String filterText = "";
    public final Set<String> excludedPackages = SetUtils2.setOf("com.android.systemui");

    public SystemUiFilter() {
    }
}
