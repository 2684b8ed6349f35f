/*
 * Value pairing a CameraX internal camera state with an optional state error, with equals,
 * hashCode and toString over both; the one-argument constructor leaves the error null.
 */
package unnamed;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraInternal;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedCameraState {
   public final CameraInternal.State state;
   public final CameraState.StateError error;

   public CombinedCameraState(CameraInternal.State state) {
      this.state = state;
      this.error = null;
   }

   public CombinedCameraState(CameraInternal.State state, CameraState.StateError error) {
      this.state = state;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
         return result;
      } else if(!(other instanceof CombinedCameraState)) {
         result = false;
         return result;
      } else {
         CombinedCameraState combined = (CombinedCameraState)other;
         // States are compared by reference, as enum constants; errors through a null-safe
         // equality check, so two null errors match.
         if(this.state != combined.state) {
            result = false;
            return result;
         } else if(Intrinsics.areEqual(this.error, combined.error)) {
            result = true;
            return result;
         } else {
            result = false;
            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      int stateHash = this.state.hashCode();
      CameraState.StateError currentError = this.error;
      int errorHash;
      if(currentError == null) {
         errorHash = 0;
      } else {
         errorHash = currentError.hashCode();
      }

      // A null error adds 0, so for a state hashing to h the result is 31 times h.
      return stateHash * 31 + errorHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CombinedCameraState(state=");
      builder.append(this.state);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(')');
      return builder.toString();
   }
}
