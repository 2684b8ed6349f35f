package unnamed;

/**
 * Kinds of MultiActionHandler that no code constructs, kept line for line from the first commit.
 * Not compiled (listed in /work/tools/uncalled.txt).
 */
final class MultiActionHandlerUncalledKinds {

    // Kind 27 of h()
    Object kind27(Object obj) {
        switch (27) {
            case 27:
                {
                    x85 eventStore = (x85) ((nw) obj).i;
                    SQLiteDatabase database = eventStore.b();
                    // Clearing dropped events and stamping the upload time happen in one
                    // transaction.
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + eventStore.Y.g()).execute();
                        // If either statement throws, this line is skipped, so endTransaction
                        // rolls both back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
        }
        return null;
    }
}
