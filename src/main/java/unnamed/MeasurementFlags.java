package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag fixStopBundlingFlag = ServerTokenStore.configuration.createFlag("measurement.service.fix_stop_bundling_bug", true);
}
