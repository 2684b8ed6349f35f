package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginRunListenerMethod1 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue status, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
