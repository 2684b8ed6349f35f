/*
 * Declares option keys for camera use-case configuration, each pairing a string id with the class
 * of value it holds. A default method calls a hook only when a session processor option is
 * present.
 */
package unnamed;

public interface CameraUseCaseConfig extends ConfigBase {

    /**
     * Interface fields are implicitly public static final, so each key is a single shared
     * constant.
     */
    final OptionKey UseCaseConfigFactory =
            new OptionKey("camerax.core.camera.useCaseConfigFactory", ConfigFactory.class, null);

    final OptionKey UseCaseCombinationRequiredRule =
            new OptionKey("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);

    final OptionKey SessionProcessor =
            new OptionKey("camerax.core.camera.SessionProcessor", CaptureSessionProcessor.class, null);

    final OptionKey IsPostviewSupported =
            new OptionKey("camerax.core.camera.isPostviewSupported", Boolean.class, null);

    final OptionKey isCaptureProcessProgressSupported =
            new OptionKey("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void releaseSessionProcessor() {
        if (retrieveOption(SessionProcessor, null) == null) return;
        SessionProcessorHooks.onSessionProcessorPresent();
    }
}
