package unnamed;

/**
 * Base of the crash report's application exit info (ExitInfoRecord holds its fields).
 */
public abstract class ExitInfoBase {
}
