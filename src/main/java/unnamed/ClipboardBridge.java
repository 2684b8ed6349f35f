package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ClipboardBridge {
    String getPackageName();
    String getTitle();
    String getDeviceId();
    String getSignature();
    int countEntries(String userToken);
    long getLastSyncMillis();
    List listEntries(String userToken, String entryType);
    void registerListener(String userToken);
    void unregisterListener(String userToken);
    void sendCommand(String userToken, String commandType, Bundle params);
    void storeClipEntry(String userToken, String entryType, Bundle params);
    Map getEntryMetadata(String userToken, String entryId, boolean includeThumbnail);
    void updateConfig(Bundle newConfig);
}
