package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePluginRunListenerMethod0 extends Callback {
   void callback(long uniffiHandle, long seq, RustBuffer.ByValue chunk, Pointer uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
