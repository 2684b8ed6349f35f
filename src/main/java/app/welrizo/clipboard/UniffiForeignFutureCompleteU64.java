/*
 * Native code calls this JNA callback to hand back a handle and its by-value 64-bit result.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long handle, UniffiForeignFutureResultU64.UniffiByValue result);
}
