package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** SettingsMenuClickListener's default kind (CloudSyncConfigActivity's setup mode menu), which nothing constructs. Out of the build. */
public final class SettingsMenuClickListenerUncalledKinds {
    public final BaseAppActivity host;

    public SettingsMenuClickListenerUncalledKinds(BaseAppActivity host) {
        this.host = host;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (0) {
            default: {

                CloudSyncConfigActivity activity = (CloudSyncConfigActivity) host;
                SeekableDataInput[] properties = CloudSyncConfigActivity.properties;

                // Item id 0 selects provider mode; every other id selects custom mode.
                boolean isProvider = menuItem.getItemId() == 0;

                CloudConfigHelper configHelper = (CloudConfigHelper) activity.getViewModel();
                configHelper.useProvider = isProvider;

                PasswordSource settingsSource = configHelper.settings;
                List list = (List) settingsSource.getValue();

                String string2 = "";

                if (list != null) {
                    Iterator iterator = list.iterator();
                    SettingItem regionItem;
                    // Takes the first S3Region item; a null list, no match or a null value leaves
                    // the region as "".
                    while (true) {
                        if (!iterator.hasNext()) {
                            regionItem = null;
                            break;
                        }
                        regionItem = (SettingItem) iterator.next();
                        if (Intrinsics.areEqual(regionItem.type, SettingType.S3ConfigSetting.S3Region.INSTANCE)) {
                            break;
                        }
                    }

                    if (regionItem != null) {
                        string2 = regionItem.url;
                    }
                }

                if (string2 == null) {
                    string2 = "";
                }

                Map endpoints = configHelper.regionEndpoints;
                // The endpoint is looked up by the stored region before provider mode replaces it
                // through resolveRegion; a missing map or key gives "".
                String string = endpoints != null ? (String) endpoints.get(string2) : null;

                if (string == null) {
                    string = "";
                }

                String endPoint = string;
                if (isProvider) {
                    string2 = configHelper.resolveRegion(activity, string2);
                }
                String string3 = activity.getString(isProvider ? R.string.cloud_s3_config_mode_provider : R.string.cloud_s3_config_mode_custom);
                string3.getClass();

                // The rebuilt list keeps its size and order; only SetupMode, S3Region and EndPoint
                // items are replaced, with copies.
                List list2 = (List) settingsSource.getValue();

                ArrayList arrayList2;

                if (list2 != null) {
                    arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
                    Iterator its = list2.iterator();

                    while (true) {
                        if (!its.hasNext()) {
                            break;
                        }
                        SettingItem item = (SettingItem) its.next();
                        SettingType type = item.type;

                        if (Intrinsics.areEqual(type, SettingType.S3ConfigSetting.SetupMode.INSTANCE)) {
                            item = SettingItem.copy(item, null, isProvider, null, null, string3, false, 4023);
                        } else if (Intrinsics.areEqual(type, SettingType.S3ConfigSetting.S3Region.INSTANCE)) {
                            item = SettingItem.copy(item, null, false, null, null, string2, false, 4031);
                        } else if (Intrinsics.areEqual(type, SettingType.S3ConfigSetting.EndPoint.INSTANCE)) {
                            // Provider mode uses the looked-up endpoint; custom mode keeps the
                            // item's own inputValue and passes true as the last flag.
                            if (isProvider) {
                                endPoint = endPoint == null ? "" : endPoint;
                            } else {
                                endPoint = item.description;
                            }
                            item = SettingItem.copy(item, null, false, null, null, endPoint, !isProvider, 3519);
                        }

                        arrayList2.add(item);
                    }
                } else {
                    // A null settings list is written back as null, and applySettings is skipped.
                    arrayList2 = null;
                }

                settingsSource.setValue(arrayList2);

                List list3 = (List) settingsSource.getValue();
                if (list3 != null) {
                    configHelper.applySettings(list3);
                }

                return true;
            }
        }
    }
}
