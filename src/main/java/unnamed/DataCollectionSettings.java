package unnamed;

import android.os.Bundle;

/**
 * The settings a DataCollectionConfig starts from: whether collection is on, when the settings
 * were made, the session id, and extras (the key "dataCollectionDefaultEnabled").
 */
public final class DataCollectionSettings {
    public final boolean dataCollectionEnabled;
    public final long timestamp;
    public final String sessionId;
    public final Bundle extras;

    public DataCollectionSettings(boolean dataCollectionEnabled, long timestamp, String sessionId, Bundle extras) {
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.extras = extras;
    }
}
