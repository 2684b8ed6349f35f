/*
 * JNA callback type that native code calls with a callback-data value and a by-value result
 * struct.
 */
package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructPointer.UniffiByValue result);
}
