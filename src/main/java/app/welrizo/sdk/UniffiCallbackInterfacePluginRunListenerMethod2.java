package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginRunListenerMethod2 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue progress, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
