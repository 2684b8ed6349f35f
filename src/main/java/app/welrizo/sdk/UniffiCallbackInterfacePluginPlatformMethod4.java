package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginPlatformMethod4 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue title, RustBuffer.ByValue body, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
