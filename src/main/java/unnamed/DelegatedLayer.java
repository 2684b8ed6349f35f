/*
 * An injector layer whose flush is forwarded to the owning runtime's worker, after the worker is
 * passed to checkComponent.
 */
package unnamed;

public abstract class DelegatedLayer extends BaseInjector {
    public DelegatedLayer(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public final void flush() {
        WorkerComponent worker = ((MeasurementRuntime) owner).worker;
        MeasurementRuntime.checkComponent(worker);
        worker.flush();
    }
}
