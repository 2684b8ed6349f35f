/*
 * Maps each CloudServiceType ordinal to a switch case number: WEB_DAV to 1 and S3 to 2. Other
 * constants stay at 0.
 */
package unnamed;

import app.welrizo.sdk.CloudServiceType;

public abstract class CloudServiceTypeMapping {

    // switch indices for CloudServiceType, by ordinal
    public static final int[] $SwitchMap$app$welrizo$sdk$CloudServiceType;

    static {
        int[] map = new int[CloudServiceType.values().length];
        // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 instead
        // of failing class initialization.
        try {
            map[CloudServiceType.WEB_DAV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CloudServiceType.S3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$CloudServiceType = map;
    }
}
