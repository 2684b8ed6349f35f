/*
 * Assembles an ExecutorBundle from five suppliers, asking each one anew on every get call and
 * casting its value to the type the bundle takes. A supplier that yields another type makes get
 * throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundleProvider implements InstanceProvider {
    public final InstanceProvider executorSupplier;
    public final InstanceProvider dependencySupplier;
    public final ServiceProvider requestSupplier;
    public final InstanceProvider handleSupplier;
    public final InstanceProvider secondHandleSupplier;

    public ExecutorBundleProvider(InstanceProvider executorSupplier, InstanceProvider dependencySupplier, ServiceProvider requestSupplier, InstanceProvider handleSupplier, InstanceProvider secondHandleSupplier) {
        this.executorSupplier = executorSupplier;
        this.dependencySupplier = dependencySupplier;
        this.requestSupplier = requestSupplier;
        this.handleSupplier = handleSupplier;
        this.secondHandleSupplier = secondHandleSupplier;
    }

    @Override
    public final Object get() {
        // The suppliers are queried in a fixed order: executor, dependency, request, first handle,
        // second handle. This matters if getting one value affects another.
        Executor executor = (Executor) executorSupplier.get();
        BundleDependency dependency = (BundleDependency) dependencySupplier.get();
        ClipRequest request = (ClipRequest) requestSupplier.get();
        BundleHandle handle = (BundleHandle) handleSupplier.get();
        BundleHandle secondHandle = (BundleHandle) secondHandleSupplier.get();
        return new ExecutorBundle(executor, dependency, request, handle, secondHandle);
    }
}
