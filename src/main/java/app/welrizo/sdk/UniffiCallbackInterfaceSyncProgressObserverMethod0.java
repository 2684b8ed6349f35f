package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceSyncProgressObserverMethod0 extends Callback {
   void callback(long j, RustBuffer.ByValue byValue, RustBuffer.ByValue byValue2, RustBuffer.ByValue byValue3, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);
}
