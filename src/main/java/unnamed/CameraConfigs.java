/*
 * Defines a CameraX Config.Option keyed by a string id, whose value type is
 * Camera2CaptureRequestConfigurator, created with a null token.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CaptureRequestConfigurator;
import androidx.camera.core.impl.Config;

public abstract class CameraConfigs {
    public static final Config.Option CAPTURE_REQUEST_CONFIGURATOR = Config.Option.create("camerax.core.appConfig.captureRequestConfigurator", Camera2CaptureRequestConfigurator.class, null);
}
