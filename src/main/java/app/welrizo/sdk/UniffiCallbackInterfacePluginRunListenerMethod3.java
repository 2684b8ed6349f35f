package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginRunListenerMethod3 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue outcome, RustBuffer.ByValue usage, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
