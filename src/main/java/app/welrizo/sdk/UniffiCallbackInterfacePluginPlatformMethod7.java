package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginPlatformMethod7 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue key, RustBuffer.ByValue value, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
