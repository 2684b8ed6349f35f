/*
 * Creates two boolean flags once, at class load, from the shared ServerTokenStore configuration,
 * each under its measurement experiment key and with true passed in.
 */
package unnamed;

public final class MeasurementExperimentFlags {
    public static final BooleanFlag measurementPassthroughFlag;
    public static final BooleanFlag measurementPhenotypeFlag;

    static {
        CompositeDelegate compositeDelegate = ServerTokenStore.configuration;
        measurementPassthroughFlag = compositeDelegate.createLogger("measurement.experiment.enable_passthrough_experiment_reporting", true);
        measurementPhenotypeFlag = compositeDelegate.createLogger("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
