package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {

    public final Long lowerBound;
    public final Long upperBound;
    public final Context context;
    public boolean dataCollectionEnabled = true;
    public Boolean defaultEnabled;
    public String sessionId;
    public long timestamp;
    public DataCollectionSettings settings;

    public DataCollectionConfig(Context context, DataCollectionSettings settings, Long timeLimit, Long corruptionDetectorThreshold) {
        NullChecks.checkNotNull(context);
        // Keeps the application context rather than the caller's, so this object does not keep an
        // Activity alive.
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.lowerBound = timeLimit;
        this.upperBound = corruptionDetectorThreshold;

        // With null settings, collection stays enabled, timestamp stays 0, and sessionId and
        // defaultEnabled stay null.
        if (settings != null) {
            this.settings = settings;
            this.dataCollectionEnabled = settings.dataCollectionEnabled;
            this.timestamp = settings.timestamp;
            this.sessionId = settings.sessionId;
            BaseBundle extras = settings.extras;
            if (extras != null) {
                // A missing key reads as true.
                this.defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
