/*
 * JNA callback type that native code calls with an object handle, a progress buffer, an out-return
 * pointer and a call-status struct.
 */
package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceNearbySyncProgressObserverMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue progress, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
