/*
 * Immutable holder for a single camera backend entry, set at construction.
 */
package unnamed;

public final class SessionHolder2 {
   public final CameraBackendEntry session;

   public SessionHolder2(CameraBackendEntry session) {
      this.session = session;
   }
}
