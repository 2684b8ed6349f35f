package unnamed;

/** The permission is held; alreadyGranted is true when it was held before any command ran. */
public final class CommandSuccess extends CommandResult {
    public final boolean alreadyGranted;

    public CommandSuccess(GrantablePermission permission, boolean alreadyGranted) {
        super(permission);
        this.alreadyGranted = alreadyGranted;
    }
}
