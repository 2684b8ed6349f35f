/*
 * Labels a transfer as sent or received from the local user's side, and exposes both constants
 * through a Kotlin entries list built at class load.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Transfer direction from local user perspective. */
public enum TransferDirection {
    SEND,
    RECEIVE;

    private static final EnumEntries<TransferDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransferDirection> getEntries() {
        return entries;
    }

    /**
     * Companion carries no state; the marker argument is ignored.
     */
    public static final TransferDirection.Companion Companion = new TransferDirection.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
