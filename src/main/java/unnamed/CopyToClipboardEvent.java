package unnamed;

import app.welrizo.sdk.AppCommand;

/** The deeplink command AppCommand.CopyToClipboard, to be run by the app. */
public final class CopyToClipboardEvent implements ActionEvent {
    public final AppCommand.CopyToClipboard command;

    public CopyToClipboardEvent(AppCommand.CopyToClipboard command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CopyToClipboardEvent && this.command.equals(((CopyToClipboardEvent) obj).command));
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "CopyToClipboard(command=" + this.command + ')';
    }
}
