/*
 * Native code calls this JNA callback with a handle and a by-value UniffiForeignFutureResultVoid
 * struct.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, UniffiForeignFutureResultVoid.UniffiByValue result);
}
