package unnamed;

public abstract class CameraConfigs {
    public static final OptionKey CAPTURE_REQUEST_CONFIGURATOR = new OptionKey("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}
