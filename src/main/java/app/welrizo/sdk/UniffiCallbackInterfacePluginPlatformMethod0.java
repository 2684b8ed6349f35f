package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginPlatformMethod0 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue url, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
