package unnamed;

/**
 * One log entry of a report ({@link LogMessage} holds its text).
 */
public abstract class LogEntry {
}
