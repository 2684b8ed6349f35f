/*
 * Wraps an AppCommand.CleanupHistory as a CommandBase, and hands equality, hash code and text off
 * to the wrapped command.
 */
package unnamed;

import app.welrizo.sdk.AppCommand;

public final class CleanupHistoryWrapper extends CommandBase {
    public final AppCommand.CleanupHistory command;

    public CleanupHistoryWrapper(AppCommand.CleanupHistory cleanupHistory) {
        this.command = cleanupHistory;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise equality needs another
        // CleanupHistoryWrapper holding an equal command, which keeps equals consistent with
        // hashCode.
        if (this != other) {
            return (other instanceof CleanupHistoryWrapper) && this.command.equals(((CleanupHistoryWrapper) other).command);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "CleanupHistory(command=" + this.command + ")";
    }
}
