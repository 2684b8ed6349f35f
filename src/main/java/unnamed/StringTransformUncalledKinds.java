package unnamed;

import android.content.res.AssetFileDescriptor;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

import kotlin.Unit;

/**
 * StringTransform's variants 0 and 1, moved here line for line. No code constructs them (the one
 * caller, SmsReceiver, builds variant 2), and they name ShizukuAuthCompanion, ShizukuAuthActivity.INSTANCE,
 * ResourceHolder and AssetHolder, which exist nowhere. Kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class StringTransformUncalledKinds {
    // Variant 0
    static Object variant0(Object obj) {
        SettingItem settingItem = (SettingItem) obj;
        ShizukuAuthCompanion companion = ShizukuAuthActivity.INSTANCE;
        settingItem.getClass();
        // Joins the two fields with a colon, so type "a" and value "b" give "a:b".
        return settingItem.type + ":" + settingItem.url;
    }

    // Variant 1
    static Object variant1(Object obj) {
        ResourceHolder resourceHolder = (ResourceHolder) obj;
        resourceHolder.getClass();
        // Only asset holders own a descriptor to close; other holders are left alone
        // and the result is always Unit.
        if (resourceHolder instanceof AssetHolder) {
            try {
                OpenedSource2 opened = ((AssetHolder) resourceHolder).opened;
                if (opened != null) {
                    AssetFileDescriptor assetDescriptor = opened.getAssetDescriptor();
                    if (assetDescriptor != null) {
                        assetDescriptor.close();
                    }
                }
            } catch (Throwable unused) {
                // Closing failures are ignored.
            }
        }
        return Unit.INSTANCE;
    }
}
