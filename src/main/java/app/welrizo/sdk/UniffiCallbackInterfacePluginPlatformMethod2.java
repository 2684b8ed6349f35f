package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginPlatformMethod2 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue uniffiFutureCallback, Pointer uniffiCallbackData, UniffiRustCallStatus uniffiCallStatus);
}
