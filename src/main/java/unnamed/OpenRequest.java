/*
 * Immutable request to open a camera, holding the camera handle, shared camera ids, a graph
 * listener and an observer mode. equals compares the list by value and the other three by
 * reference. hashCode and toString also include an isPrewarm flag that is fixed at false.
 */
package unnamed;

import java.util.List;

public final class OpenRequest extends ListItemBase {
   public final CameraHandle virtualCamera;
   public final List sharedCameraIds;
   public final GraphStateListener graphListener;
   public final ObserverMode foregroundObserver;

   public OpenRequest(CameraHandle camera, List sharedCameraIds, GraphStateListener graphListener, ObserverMode foregroundObserver) {
      this.virtualCamera = camera;
      this.sharedCameraIds = sharedCameraIds;
      this.graphListener = graphListener;
      this.foregroundObserver = foregroundObserver;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenRequest)) {
         return false;
      } else {
         OpenRequest request = (OpenRequest)other;
         // Because camera, listener and observer are compared by reference, two requests match
         // only when they share those exact objects.
         return this.virtualCamera != request.virtualCamera ? false : (this.sharedCameraIds.equals(request.sharedCameraIds) ? (this.graphListener != request.graphListener ? false : this.foregroundObserver == request.foregroundObserver) : false);
      }
   }

   @Override
   public int hashCode() {
      // hashCode dereferences every field, so none may be null. The camera hash times 31 is
      // combined with the id list through ErrorLogger.mixHash.
      int result = ErrorLogger.mixHash(this.sharedCameraIds, this.virtualCamera.hashCode() * 31, 31);
      // The always-false isPrewarm flag contributes Boolean.hashCode(false).
      result = ((this.graphListener.hashCode() + result) * 31 + Boolean.hashCode(false)) * 31;
      return this.foregroundObserver.hashCode() + result;
   }

   @Override
   public String toString() {
      return "RequestOpen(virtualCamera="
         + this.virtualCamera
         + ", sharedCameraIds="
         + this.sharedCameraIds
         + ", graphListener="
         + this.graphListener
         + ", isPrewarm=false, isForegroundObserver="
         + this.foregroundObserver
         + ")";
   }
}
