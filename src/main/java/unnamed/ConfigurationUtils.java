package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Reads a context's configuration. */
public final class ConfigurationUtils {
    private ConfigurationUtils() {
    }

    /**
     * A copy of the context's current configuration, so that a caller that keeps it can compare
     * it with a later one.
     */
    public static Configuration getConfiguration(Context context) {
        return new Configuration(context.getResources().getConfiguration());
    }
}
