package unnamed;

/**
 * Base of a crash report, as ReportBatch pairs it with its session id and file.
 */
public abstract class CrashlyticsReport {
}
