package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePluginPlatformMethod6 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue key, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
