package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.welrizo.v1.bean.SettingType;

/**
 * View model of the WebDAV / S3 configuration screen (CloudSyncConfigActivity). The screen
 * publishes the form rows in settingItems and whether saving is possible in hasExistingConfig; the
 * real secret (password or secret key) is kept in secretValue while the rows show a mask. The
 * observers read the same live values under their own names (saveResult, connectionTestResult,
 * passwordSource, configFlow). For an S3 provider, its regions and region endpoints are kept, and
 * hasProviderEndpoints tells whether the endpoint follows the chosen region.
 */
public final class CloudConfigHelper extends BaseViewModel {
    public final PasswordSource settingItems = new PasswordSource();
    public final PasswordSource saveResult = settingItems;
    public final PasswordSource configFlow = settingItems;

    public final PasswordSource hasExistingConfig = new PasswordSource();
    public final PasswordSource connectionTestResult = hasExistingConfig;

    public final PasswordSource secretValue = new PasswordSource();
    public final PasswordSource passwordSource = secretValue;

    /** The stored service settings, read once; null when none are stored or they can't be read. */
    public final Lazy storedConfig = LazyKt.lazy(() -> AppGlobals.serviceStore.load());

    public String providerId;
    public ArrayList<String> regions;
    public Map endpoints;
    public boolean hasProviderEndpoints;

    /** The text shown for a region row: the region code itself. */
    public final String getRegionLabel(Context context, String region) {
        return region;
    }

    /** The value of the row of the given setting type, or "" when there is no such row or value. */
    public static String getSettingText(Map settingMap, SettingType type) {
        SettingItem item = (SettingItem) settingMap.get(type);
        String text = item != null ? item.description : null;
        return text != null ? text : "";
    }

    /** Publishes the edited rows, so the form list shows them. */
    public final void applySettings(java.util.List<SettingItem> settings) {
        settingItems.setValue(settings);
    }
}
