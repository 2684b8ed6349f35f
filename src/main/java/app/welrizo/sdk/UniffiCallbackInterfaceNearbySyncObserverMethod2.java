package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceNearbySyncObserverMethod2 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue notification, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
