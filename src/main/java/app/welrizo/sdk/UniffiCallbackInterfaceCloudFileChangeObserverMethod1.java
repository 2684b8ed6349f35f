package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback taking a handle and a single buffer by value, plus a return pointer and call
 * status.
 */
public interface UniffiCallbackInterfaceCloudFileChangeObserverMethod1 extends Callback {
   void callback(long handle, RustBuffer.ByValue argument, Pointer outReturn, UniffiRustCallStatus callStatus);
}
