/*
 * Singleton camera status signalling that camera priorities changed; it carries no data, so
 * callers compare against INSTANCE, and toString gives just its name.
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.CameraStatusMonitor;

public final class CameraPrioritiesChanged extends CameraStatusMonitor.CameraStatus {
    public static final unnamed.CameraPrioritiesChanged INSTANCE = new unnamed.CameraPrioritiesChanged();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}
