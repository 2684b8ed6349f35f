package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback taking a handle and three buffers by value, plus a return pointer and a call
 * status.
 */
public interface UniffiCallbackInterfaceCloudSyncMonitorMethod1 extends Callback {
   void callback(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, RustBuffer.ByValue third, Pointer outReturn, UniffiRustCallStatus callStatus);
}
