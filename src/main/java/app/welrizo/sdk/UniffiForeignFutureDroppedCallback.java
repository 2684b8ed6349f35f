package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * Invoked from native code with a single handle argument and no result.
 */
public interface UniffiForeignFutureDroppedCallback extends Callback {
    void callback(long handle);
}
