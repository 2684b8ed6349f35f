/*
 * Error categories a plugin operation can report, with Other as the catch-all.
 */
package unnamed;

public enum PluginError {
    PermissionDenied,
    AlreadyActive,
    RequestLimit,
    BadParameters,
    InternalError,
    OperationNotRunning,
    RuntimeException,
    Other;
}
