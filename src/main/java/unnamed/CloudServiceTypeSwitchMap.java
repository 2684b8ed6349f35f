/*
 * Table for switching over CloudServiceType that maps each ordinal to a case number. WEB_DAV maps
 * to 1, S3 to 2, and any other constant to 0.
 */
package unnamed;

import app.welrizo.sdk.CloudServiceType;

public abstract class CloudServiceTypeSwitchMap {
    public static final int[] $SwitchMap$app$welrizo$sdk$CloudServiceType;

    static {
        // The array is sized from the enum's current constant count, so every ordinal is a valid
        // index.
        int[] typeArray = new int[CloudServiceType.values().length];
        // a constant missing at runtime is skipped
        try {
            typeArray[CloudServiceType.WEB_DAV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeArray[CloudServiceType.S3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$CloudServiceType = typeArray;
    }
}
