/*
 * Protobuf-lite builder whose two mutators change the enabled state through ToggleHelper on the
 * builder's message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsToggle extends GeneratedMessageLite.Builder {

    public SettingsToggle(GeneratedMessageLite message) {
        super(message);
    }

    public final void setEnabled(boolean enabled) {
        // copyOnWrite gives the builder its own mutable message before the change, so messages
        // already built from it keep their old values.
        this.copyOnWrite();
        ToggleHelper.setEnabled((ToggleHelper) this.instance, enabled);
    }

    public final void disable() {
        this.copyOnWrite();
        ToggleHelper.disable((ToggleHelper) this.instance);
    }
}
