/*
 * Maps HealthCheckStatus ordinals to switch case numbers: ordinal 2 to 1, 1 to 2 and 3 to 3,
 * leaving every other ordinal at 0.
 */
package unnamed;

public abstract class HealthCheckStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$HealthCheckStatus;

    static {
        int[] iArr = new int[HealthCheckStatus.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$HealthCheckStatus = iArr;
    }
}
