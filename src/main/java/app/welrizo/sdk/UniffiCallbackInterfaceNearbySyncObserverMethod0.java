package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceNearbySyncObserverMethod0 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue status, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
