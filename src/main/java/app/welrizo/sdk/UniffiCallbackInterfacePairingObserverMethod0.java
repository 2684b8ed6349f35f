package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePairingObserverMethod0 extends Callback {
   void callback(long handle, app.welrizo.clipboard.RustBuffer.ByValue device, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
