package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * JNA callback that maps one long handle to another and is declared to throw InternalException.
 */
public interface UniffiCallbackInterfaceClone extends Callback {
   long callback(long handle) throws InternalException;
}
