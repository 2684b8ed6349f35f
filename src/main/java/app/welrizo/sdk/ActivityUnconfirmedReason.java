/*
 * Holds a single reason constant, so getEntries returns a one-element list; any added constant
 * would join it in declaration order.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ActivityUnconfirmedReason {
    NEARBY_OPERATION_RESULT_UNKNOWN;

    public static EnumEntries<ActivityUnconfirmedReason> getEntries() {
        return ENTRIES;
    }

    /**
     * Created once from values(); getEntries always returns this same instance.
     */
    private static final EnumEntries<ActivityUnconfirmedReason> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
