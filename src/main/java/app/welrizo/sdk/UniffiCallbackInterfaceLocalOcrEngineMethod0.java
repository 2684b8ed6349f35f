package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalOcrEngineMethod0 extends Callback {
   void callback(long uniffiHandle, RustBuffer.ByValue source, RustBuffer.ByValue langs, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutReturn);
}
