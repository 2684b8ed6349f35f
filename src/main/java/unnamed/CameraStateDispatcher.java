/*
 * Relays each camera device state event to every StateCallback in the list held in the shared
 * AtomicState, in list order. The list is read from callbacks.value at each event, so the value
 * current at that moment is the one used.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
   public AtomicState callbacks;

   public final void onClosed(CameraDevice cameraDevice) {
      // Calling getClass throws NullPointerException on a null device before any callback runs.
      cameraDevice.getClass();

      for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.callbacks.value) {
         callback.onClosed(cameraDevice);
      }
   }

   public final void onDisconnected(CameraDevice cameraDevice) {
      cameraDevice.getClass();

      for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.callbacks.value) {
         callback.onDisconnected(cameraDevice);
      }
   }

   public final void onError(CameraDevice cameraDevice, int code) {
      cameraDevice.getClass();

      for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.callbacks.value) {
         callback.onError(cameraDevice, code);
      }
   }

   public final void onOpened(CameraDevice cameraDevice) {
      cameraDevice.getClass();

      for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) this.callbacks.value) {
         callback.onOpened(cameraDevice);
      }
   }
}
