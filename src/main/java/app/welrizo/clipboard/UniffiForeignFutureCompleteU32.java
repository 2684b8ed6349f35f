/*
 * Native code calls this JNA callback to hand back a handle and its by-value 32-bit result.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long handle, UniffiForeignFutureResultU32.UniffiByValue result);
}
