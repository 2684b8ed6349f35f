/*
 * Native code calls this JNA callback to hand back a handle and its by-value 8-bit result.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long handle, UniffiForeignFutureResultU8.UniffiByValue result);
}
