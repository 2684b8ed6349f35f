/*
 * Forwards each state change to the host's Handler as message code 1 carrying the boolean. The
 * handler then processes it on its own looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ToggleMessageSender implements StateChangeListener {
    public final MessageHost host;

    public ToggleMessageSender(MessageHost host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        Handler handler = this.host.handler;
        Message message = handler.obtainMessage(1, Boolean.valueOf(enabled));
        handler.sendMessage(message);
    }
}
