/*
 * JNA callback that receives a long callback_data and a by-value I16 result.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
  void callback(
    long callback_data,
    UniffiForeignFutureResultI16.UniffiByValue result
  );
}
