/*
 * Applies a list of camera updates, failing with CameraUpdateException.
 */
package unnamed;

import androidx.camera.core.impl.CameraUpdateException;

import java.util.List;

public interface CameraUpdateCallback {
    void onUpdate(List updatesToApply) throws CameraUpdateException;
}
