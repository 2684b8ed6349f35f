package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePluginPlatformMethod5 extends Callback {
   void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
