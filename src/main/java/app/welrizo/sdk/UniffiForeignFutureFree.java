/*
 * JNA callback type that native code invokes with a single long handle.
 */
package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
