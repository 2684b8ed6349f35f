/*
 * A single Handler.Callback whose behaviour depends on kind, with target cast to the class that
 * kind expects. Kind 0 drives AnimatedFrameLoader frames, and kind 1 cancels a queued clipboard
 * record. Every other kind supervises bound service connections keyed by package identity: it
 * unbinds idle connections and reports bind timeouts. Returning false leaves the message to the
 * Handler's own handleMessage.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class MessageDispatcher implements Handler.Callback {
    public final Object target;
    public final byte kind;


    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            default: {
                // what 0 unbinds an idle connection and what 1 handles a bind timeout. Both touch
                // connectionMap only while holding its lock.
                boolean handled = true;
                switch (message.what) {
                    case 0: {
                        GoogleClientSettings settings = (GoogleClientSettings) this.target;
                        synchronized (settings.connectionMap) {
                            GmsPackageIdentity d = (GmsPackageIdentity) message.obj;
                            BoundServiceConnection2 connectionStatus = (BoundServiceConnection2) settings.connectionMap.get(d);
                            // An entry is dropped only when no clients remain; otherwise the
                            // message does nothing.
                            if (connectionStatus != null && connectionStatus.connections.isEmpty()) {
                                if (connectionStatus.bound) {
                                    GoogleClientSettings c = connectionStatus.holder;
                                    GmsPackageIdentity d2 = connectionStatus.key;
                                    // Removes the pending timeout message (what 1) for the same
                                    // key first, so it cannot fire for a connection that is gone.
                                    c.handler.removeMessages(1, d2);
                                    c.connectionTracker.unbindService(c.context, connectionStatus);
                                    connectionStatus.bound = false;
                                    // Marks the entry as unbound with state 2 before it leaves the
                                    // map.
                                    connectionStatus.state = 2;
                                }
                                settings.connectionMap.remove(d);
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        GoogleClientSettings settings2 = (GoogleClientSettings) this.target;
                        HashMap connectionMap = settings2.connectionMap;
                        synchronized (connectionMap) {
                            GmsPackageIdentity d3 = (GmsPackageIdentity) message.obj;
                            BoundServiceConnection2 connection = (BoundServiceConnection2) settings2.connectionMap.get(d3);
                            // Only a connection in state 3 is handled here; any other entry is
                            // left alone.
                            if (connection != null && connection.state == 3) {
                                String identity = String.valueOf(d3);
                                StringBuilder builder = new StringBuilder(identity.length() + 47);
                                builder.append("Timeout waiting for ServiceConnection callback ");
                                builder.append(identity);
                                // The new Exception only supplies a stack trace for the log.
                                Log.e("GmsClientSupervisor", builder.toString(), new Exception());
                                ComponentName componentName2 = connection.componentName;
                                if (componentName2 == null) {
                                    d3.getClass();
                                    componentName2 = null;
                                }
                                // If no component is known, a placeholder with the class name
                                // "unknown" is used, so onServiceDisconnected always gets a
                                // non-null name.
                                if (componentName2 == null) {
                                    d3.getClass();
                                    componentName2 = new ComponentName("com.google.android.gms", "unknown");
                                }
                                connection.onServiceDisconnected(componentName2);
                            }
                            break;
                        }
                    }
                    // Any other what value leaves the message unhandled.
                    default:
                        handled = false;
                }
                return handled;
            }
            case 0: {
                AnimatedFrameLoader loader = (AnimatedFrameLoader) this.target;
                int n = message.what;
                // what 1 delivers a ready frame and is consumed. what 2 clears the target but
                // still returns false.
                if (n == 1) {
                    loader.onFrameReady((BitmapTarget) message.obj);
                    return true;
                } else if (n == 2) {
                    BitmapTarget view = (BitmapTarget) message.obj;
                    loader.requestManager.clear(view);
                }
                return false;
            }
            case 1: {
                switch (message.what) {
                    default: {
                        return false;
                    }
                    case 0: {
                        ClipboardState2 state = (ClipboardState2) this.target;
                        QueuedRecord record = (QueuedRecord) message.obj;
                        synchronized (state.lock) {
                            // Cancels with code 2 only if the record is still the current or next
                            // one, so a message for any other record changes nothing.
                            if ((QueuedRecord) state.current == record || (QueuedRecord) state.next == record) {
                                state.cancelRecord(record, 2);
                            }
                            break;
                        }
                    }
                }
                // Returned for what 0 whether or not a record was cancelled.
                return true;
            }
        }
    }

    public MessageDispatcher(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
