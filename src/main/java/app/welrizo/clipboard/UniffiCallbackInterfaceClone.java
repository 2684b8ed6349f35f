/*
 * JNA callback that takes a long and returns a long.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
  long callback(long p0);
}
