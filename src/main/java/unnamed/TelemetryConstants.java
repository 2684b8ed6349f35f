package unnamed;

public abstract class TelemetryConstants {
    public static final TelemetrySource CLIENT_TELEMETRY = new TelemetrySource("CLIENT_TELEMETRY", 1L);
    public static final TelemetrySource[] ALL = {CLIENT_TELEMETRY};
}
