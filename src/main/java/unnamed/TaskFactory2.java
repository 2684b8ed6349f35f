/*
 * Assembles a TaskHandle2 for recognizer options from the shared ServiceContainer in MlKitContext:
 * the service handle registered for those options, an executor, and a retry policy loaded from the
 * options' library name.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskFactory2 {
    public static TaskHandle2 build(RecognizerOptions options) {
        ServiceContainer container = (ServiceContainer) MlKitContext.getInstance().get(ServiceContainer.class);
        ServiceHandle handle = (ServiceHandle) container.handles.get(options);
        ExecutorSelector selector = container.executorSelector;
        // Falls back to the default executor when the options carry none
        Executor executor = options.getExecutor();
        if (executor == null) {
            executor = (Executor) selector.executorProvider.get();
        }
        RetryPolicy2 retryPolicy = SyncServiceLauncher.loadLibrary(options.getLibraryName());
        return new TaskHandle2(handle, executor, retryPolicy, options);
    }
}
