/*
 * Tells which transport carried a live sync activity, nearby or cloud, and exposes both constants
 * through a cached Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Live sync activity transport kind. */
public enum SyncActivityType {
    NEARBY,
    CLOUD;

    private static final EnumEntries<SyncActivityType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncActivityType> getEntries() {
        return entries;
    }

    /**
     * Companion holds no state; the marker-taking constructor ignores its argument and only
     * delegates to the private one.
     */
    public static final SyncActivityType.Companion Companion = new SyncActivityType.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
