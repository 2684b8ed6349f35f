/*
 * Camera status value that marks one camera, named by its id string, as available, and prints that
 * id through ItemId.describe.
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.CameraStatusMonitor;

public final class CameraAvailable extends CameraStatusMonitor.CameraStatus {
    public final String camera;

    public CameraAvailable(String camera) {
        this.camera = camera;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + ItemId.describe(this.camera) + ')';
    }
}
