/*
 * Builds an IllegalStateException whose message names the database tab in lowercase and the sync
 * stage, diagnostic code and diagnostic action taken from the reported failure info.
 */
package app.welrizo.v1.core.cloud;

import app.welrizo.sdk.DatabaseSyncFailureInfo;
import app.welrizo.sdk.DatabaseSyncStage;
import app.welrizo.sdk.ErrorAction;

import java.util.Locale;

import unnamed.LibraryTab;

public final class DatabaseSyncReportedFailure extends IllegalStateException {
    public DatabaseSyncReportedFailure(
            final LibraryTab tab,
            final DatabaseSyncFailureInfo info
    ) {
        // Locale.ROOT keeps the lowercase name the same under every device locale, so the message
        // text stays stable.
        super("database sync incomplete: database=" + tab.name().toLowerCase(Locale.ROOT)
                + ", stage=" + info.getStage()
                + ", code=" + info.getDiagnostic().getCode()
                + ", action=" + info.getDiagnostic().getAction());
    }
}
