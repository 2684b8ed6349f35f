/*
 * Wraps a quick-input command as an ActionEvent with value semantics. Equality, hash and text form
 * all come from the wrapped command, so two events carrying equal commands compare equal.
 */
package unnamed;

import app.welrizo.sdk.AppCommand;

public final class OpenQuickInputEvent implements ActionEvent {
    public final AppCommand.OpenQuickInput command;

    public OpenQuickInputEvent(AppCommand.OpenQuickInput command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenQuickInputEvent) {
                return this.command.equals(((OpenQuickInputEvent) obj).command);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenQuickInput(command=" + this.command + ')';
    }
}
