/*
 * Names three capability tiers, DEFAULT, STANDARD and PRIVILEGED. Nothing here ranks them beyond
 * declaration order, which ordinal() and getEntries follow.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CapabilityTier {
    DEFAULT,
    STANDARD,
    PRIVILEGED;

    public static EnumEntries<CapabilityTier> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<CapabilityTier> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
