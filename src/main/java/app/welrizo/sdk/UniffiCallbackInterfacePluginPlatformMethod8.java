package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

public interface UniffiCallbackInterfacePluginPlatformMethod8 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue key, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
