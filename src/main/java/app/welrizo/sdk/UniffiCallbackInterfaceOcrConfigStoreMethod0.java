package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceOcrConfigStoreMethod0 extends Callback {
   void callback(long handle, RustBuffer.ByValue key, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
