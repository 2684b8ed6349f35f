/*
 * Defines CameraX config options for a target's name and class, both created without a default
 * value.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface TargetConfig extends ReadableConfig {
    Config.Option TARGET_NAME = Config.Option.create("camerax.core.target.name", String.class, null);
    Config.Option TARGET_CLASS = Config.Option.create("camerax.core.target.class", Class.class, null);
}
