/*
 * Reports no options (ImmutableOptions.EMPTY) and carries an Identifier wrapping a fresh Object
 * per instance.
 */
package unnamed;

import androidx.camera.core.impl.Identifier;

public final class SyncLockProvider implements CameraUseCaseConfig {
    public final Identifier lock = Identifier.create(new Object());

    @Override
    public final Options3 getOptions() {
        return ImmutableOptions.EMPTY;
    }
}
