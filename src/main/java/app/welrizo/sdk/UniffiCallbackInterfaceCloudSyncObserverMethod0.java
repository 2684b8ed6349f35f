package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback taking a handle and one buffer by value, with a return pointer and call status.
 */
public interface UniffiCallbackInterfaceCloudSyncObserverMethod0 extends Callback {
   void callback(long handle, RustBuffer.ByValue argument, Pointer outReturn, UniffiRustCallStatus callStatus);
}
