/*
 * Serves a cloud-sync settings screen through one callback whose caseId picks the action: 0 pushes
 * a new settings list to the adapter, 1 enables or disables the save button, 2 closes the screen,
 * and any other value saves. Saving reads the current setting items from the view model's
 * configFlow and indexes them by setting type. It then builds a WebDAV or S3 StorageConfig for the
 * activity's current service type, taking the password or secret from the view model's
 * passwordSource rather than from the list. The result goes back as Gson JSON plus the type's
 * ordinal, and the activity finishes either way.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.welrizo.sdk.BasicAuth;
import app.welrizo.sdk.CloudServiceType;
import app.welrizo.sdk.S3Config;
import app.welrizo.sdk.S3Token;
import app.welrizo.sdk.WebConfig;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.StorageConfig;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * invoke always returns Unit.INSTANCE, so callers rely only on its side effects on the activity.
 */
public final class CloudConfigResultCallback implements Callback2 {
    /**
     * 0, 1 and 2 select their own cases; every other value, negative ones included, runs the save
     * path in the default branch.
     */
    public final byte caseId;
    public final CloudSyncConfigActivity activity;

    public CloudConfigResultCallback(CloudSyncConfigActivity cloudSyncConfigActivity, byte b) {
        this.caseId = b;
        this.activity = cloudSyncConfigActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                List list = (List) obj;
                SettingsAdapter settingAdapter = this.activity.mSettingAdapter;
                settingAdapter.submitList(list);
                return done;
            }
            case 1: {
                // obj must be a non-null Boolean, since it is unboxed for setEnabled.
                Boolean enabled = (Boolean) obj;
                TextView saveButton = this.activity.getMViewBinding().saveButton;
                saveButton.setEnabled(enabled);
                return done;
            }
            case 2: {
                // The clicked view is ignored, and the screen closes without setting a result
                // here.
                View view = (View) obj;
                this.activity.finish();
                return done;
            }
            default: {
                // The view argument is unused; everything comes from the activity and its view
                // model.
                View view = (View) obj;
                CloudConfigHelper cloudConfigHelper = this.activity.getViewModel();
                CloudServiceType cloudServiceType = this.activity.mCloudServiceType;
                PasswordSource passwordSource = cloudConfigHelper.passwordSource;
                // A null list skips building, which leads to RESULT_CANCELED below.
                Iterable settings = (List) cloudConfigHelper.configFlow.get();
                StorageConfig config;
                if (settings != null) {
                    // Sizes the map for the item count, using 10 when the iterable is not a
                    // Collection, and never below 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(settings, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // Index the setting items by their setting type
                    LinkedHashMap settingMap = new LinkedHashMap<>(capacity);
                    for (Object item : settings) {
                        // If two items share a type, the later item replaces the earlier value
                        // while keeping the first insertion position.
                        settingMap.put(((SettingItem) item).type, item);
                    }
                    // Shared by both branches: it ends up as the WebDAV path or the S3 endpoint,
                    // and stays empty when nothing supplies one.
                    String str = "";
                    // Service types other than WEB_DAV and S3 build nothing, so the caller
                    // receives RESULT_CANCELED.
                    switch (cloudServiceType) {
                        case WEB_DAV: {
                            SettingItem urlItem = (SettingItem) settingMap.get(SettingType.WebDavConfigSetting.WebDavUrl.INSTANCE);
                            String url;
                            // The URL is the item's subtitle; a missing item or a null subtitle
                            // gives an empty string, and username and path follow the same rule.
                            if (urlItem == null || (url = urlItem.subtitle) == null) {
                                url = "";
                            }
                            SettingItem usernameItem = (SettingItem) settingMap.get(SettingType.WebDavConfigSetting.WebDavUsername.INSTANCE);
                            String username;
                            if (usernameItem == null || (username = usernameItem.subtitle) == null) {
                                username = "";
                            }
                            // The password comes from passwordSource, not from the setting items,
                            // and null becomes an empty string.
                            String password = (String) passwordSource.get();
                            if (password == null) {
                                password = "";
                            }
                            SettingItem pathItem = (SettingItem) settingMap.get(SettingType.WebDavConfigSetting.WebDavPath.INSTANCE);
                            if (pathItem != null) {
                                String path = pathItem.subtitle;
                                if (path != null) {
                                    str = path;
                                }
                            }
                            // Username and password form the BasicAuth, and URL and path form the
                            // WebConfig.
                            config = new StorageConfig.WebDav(new BasicAuth(username, password), new WebConfig(url, str),
                                    CloudServiceType.WEB_DAV);
                            break;
                        }
                        case S3: {
                            String accessKey = CloudConfigHelper.getSettingText(settingMap, SettingType.S3ConfigSetting.S3AccessKey.INSTANCE);
                            String secret = (String) passwordSource.get();
                            if (secret == null) {
                                secret = "";
                            }
                            SettingItem regionItem = (SettingItem) settingMap.get(SettingType.S3ConfigSetting.S3Region.INSTANCE);
                            String region;
                            if (regionItem != null) {
                                // Region prefers the item's url. An empty url falls back to
                                // description, and a null description then gives an empty string.
                                // For example, url "" with a non-null description uses the
                                // description, while a null url gives "" without consulting the
                                // description.
                                region = regionItem.url;
                                if (region != null) {
                                    if (region.length() == 0) {
                                        region = regionItem.description;
                                    }
                                    if (region == null) {
                                        region = "";
                                    }
                                } else {
                                    region = "";
                                }
                            } else {
                                region = "";
                            }
                            // With provider endpoints, the region's entry in the endpoints map is
                            // used. A missing map, a missing entry or an empty value falls back to
                            // the typed EndPoint setting.
                            if (cloudConfigHelper.hasProviderEndpoints) {
                                Map regionEndpoints = cloudConfigHelper.endpoints;
                                String endpoint;
                                if (regionEndpoints != null) {
                                    endpoint = (String) regionEndpoints.get(region);
                                } else {
                                    endpoint = null;
                                }
                                if (endpoint != null) {
                                    str = endpoint;
                                }
                                if (str.length() == 0) {
                                    str = CloudConfigHelper.getSettingText(settingMap, SettingType.S3ConfigSetting.EndPoint.INSTANCE);
                                }
                            } else {
                                str = CloudConfigHelper.getSettingText(settingMap, SettingType.S3ConfigSetting.EndPoint.INSTANCE);
                            }
                            String bucketName = CloudConfigHelper.getSettingText(settingMap, SettingType.S3ConfigSetting.S3BucketName.INSTANCE);
                            SettingItem sslItem = (SettingItem) settingMap.get(SettingType.S3ConfigSetting.EnableSSL.INSTANCE);
                            // Without an EnableSSL item SSL defaults to on; without a
                            // ForcedPathStyle item path style defaults to off.
                            boolean enableSsl = sslItem != null ? sslItem.checked : true;
                            SettingItem pathStyleItem = (SettingItem) settingMap.get(SettingType.S3ConfigSetting.ForcedPathStyle.INSTANCE);
                            boolean forcedPathStyle = pathStyleItem != null ? pathStyleItem.checked : false;
                            config = new StorageConfig.S3(new S3Token(accessKey, secret, null),
                                    new S3Config(str, region, bucketName, enableSsl, forcedPathStyle), CloudServiceType.S3);
                            break;
                        }
                        default:
                            config = null;
                            break;
                    }
                } else {
                    config = null;
                }
                if (config != null) {
                    Intent intent = new Intent();
                    // Gson serializes the runtime class of config, so the JSON carries WebDav or
                    // S3 fields according to the branch taken.
                    intent.putExtra("key_config_json", new Gson().toJson(config));
                    CloudServiceType cloudServiceType2 = this.activity.mCloudServiceType;
                    // The type is sent as an enum ordinal, so mapping it back depends on the order
                    // of the CloudServiceType constants.
                    intent.putExtra("key_config_type", cloudServiceType2.ordinal());
                    // The screen finishes in both branches.
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    this.activity.finish();
                } else {
                    // Reached when the settings list is null or the service type is neither
                    // WEB_DAV nor S3; no data Intent is attached.
                    this.activity.setResult(Activity.RESULT_CANCELED);
                    this.activity.finish();
                }
                return done;
            }
        }
    }
}
