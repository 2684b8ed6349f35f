package unnamed;

/** Outcome of granting a permission through a Shizuku grant service (ShizukuHelper.evaluateCommandResult). */
public abstract class CommandResult {
    public final GrantablePermission permission;

    public CommandResult(GrantablePermission permission) {
        this.permission = permission;
    }
}
