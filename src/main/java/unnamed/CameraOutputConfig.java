package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/**
 * Wraps an OutputConfiguration as a MetadataProvider.
 */
public final class CameraOutputConfig implements MetadataProvider {
    public final OutputConfiguration outputConfiguration;

    public CameraOutputConfig(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
        outputConfiguration.getSurface();
    }

    @Override
    public final Object get(ClassRef2 request) {
        if (request.equals(new ClassRef2(OutputConfiguration.class))) {
            return outputConfiguration;
        }
        return null;
    }

    @Override
    public final String toString() {
        return outputConfiguration.toString();
    }
}
