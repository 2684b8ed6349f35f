/*
 * Builds a table indexed by CloudServiceType ordinal that gives WEB_DAV the case number 1, S3 the
 * number 2 and every other constant 0.
 */
package unnamed;

import app.welrizo.sdk.CloudServiceType;

public abstract class CloudServiceSwitchMap2 {
    public static final int[] $SwitchMap$app$welrizo$sdk$CloudServiceType;

    static {
        int[] is = new int[CloudServiceType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and its slot stays 0,
        // so class initialization still succeeds.
        try {
            is[CloudServiceType.WEB_DAV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CloudServiceType.S3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$CloudServiceType = is;
    }
}
