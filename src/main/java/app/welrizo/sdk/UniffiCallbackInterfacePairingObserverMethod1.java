package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePairingObserverMethod1 extends Callback {
   void callback(long handle, RustBuffer.ByValue statusCode, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
