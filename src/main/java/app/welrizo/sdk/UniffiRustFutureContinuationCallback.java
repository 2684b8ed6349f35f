package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * Called by native code when a polled future can make progress; pollResult 0 means ready.
 */
public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
