package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a log export is running; the export sets it on start and clears it when done. */
public final class LogExportState {
    public static final AtomicBoolean inProgress = new AtomicBoolean(false);

    private LogExportState() {
    }
}
