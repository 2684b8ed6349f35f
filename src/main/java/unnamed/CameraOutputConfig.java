/*
 * Exposes one camera2 OutputConfiguration through the MetadataProvider type lookup. A request for
 * exactly the OutputConfiguration class yields the wrapped object, and any other request yields
 * null.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

/**
 * Wraps an OutputConfiguration as a MetadataProvider.
 */
public final class CameraOutputConfig implements MetadataProvider {
    public final OutputConfiguration outputConfiguration;

    public CameraOutputConfig(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
        // The returned surface is discarded and not stored; only the configuration itself is kept.
        outputConfiguration.getSurface();
    }

    @Override
    public final Object get(KClass request) {
        // Class references are compared by equality, so a request for a subclass or supertype of
        // OutputConfiguration gets null.
        if (request.equals(new ClassReference(OutputConfiguration.class))) {
            return outputConfiguration;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Delegates to the configuration's own text form.
        return outputConfiguration.toString();
    }
}
