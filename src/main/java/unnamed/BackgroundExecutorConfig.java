package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends ConfigBase {
   OptionKey OPTION_BACKGROUND_EXECUTOR = new OptionKey("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
