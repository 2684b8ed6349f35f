/*
 * Declares a typed CameraX config option, keyed by its id string, under which any readable config
 * can hold a background Executor.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends ReadableConfig {
   Config.Option OPTION_BACKGROUND_EXECUTOR = Config.Option.create("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
