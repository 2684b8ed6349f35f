package unnamed;

/**
 * The grant failed for reason. exitCode is the grant command's exit code and errorName the simple
 * class name of the exception thrown, each null when it does not apply. Bit 4 of mask leaves
 * exitCode at null and bit 8 leaves errorName at null.
 */
public final class CommandFailure extends CommandResult {
    public final FailureReason reason;
    public final Integer exitCode;
    public final String errorName;

    public CommandFailure(GrantablePermission permission, FailureReason reason, Integer exitCode, String errorName, int mask) {
        super(permission);
        this.reason = reason;
        this.exitCode = (mask & 4) != 0 ? null : exitCode;
        this.errorName = (mask & 8) != 0 ? null : errorName;
    }
}
