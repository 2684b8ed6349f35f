package unnamed;

import android.os.Handler;

/**
 * The owner of the handler that a ToggleMessageSender posts its state changes to (message 1, the
 * new state as a Boolean).
 */
public class MessageHost {
    public final Handler handler;

    public MessageHost(Handler handler) {
        this.handler = handler;
    }
}
