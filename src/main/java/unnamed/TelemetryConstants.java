/*
 * Declares one client telemetry feature at version 1 and an array that lists it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TelemetryConstants {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = {CLIENT_TELEMETRY};
}
