package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * Invoked from native code with a handle and a by-value result struct.
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long handle, UniffiForeignFutureResultRustBuffer.UniffiByValue result);
}
