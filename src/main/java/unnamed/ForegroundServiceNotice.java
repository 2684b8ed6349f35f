/*
 * Immutable value saying what a foreground-service notice covers: cloud activity, nearby activity,
 * and whether nearby is blocked. Equality, hashing and the text form all use the three flags in
 * that order.
 */
package unnamed;

public final class ForegroundServiceNotice {
    public final boolean cloud;
    public final boolean nearby;
    public final boolean nearbyBlocked;

    public ForegroundServiceNotice(boolean cloud, boolean nearby, boolean nearbyBlocked) {
        this.cloud = cloud;
        this.nearby = nearby;
        this.nearbyBlocked = nearbyBlocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForegroundServiceNotice)) {
            return false;
        }
        ForegroundServiceNotice other = (ForegroundServiceNotice) o;
        if (cloud != other.cloud) {
            return false;
        }
        if (nearby != other.nearby) {
            return false;
        }
        return nearbyBlocked == other.nearbyBlocked;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order with a multiplier of 31, where Boolean.hashCode
        // gives 1231 for true and 1237 for false. With all three false: (1237*31+1237)*31+1237 =
        // 1228341.
        int hash = (Boolean.hashCode(nearby) + Boolean.hashCode(cloud) * 31) * 31;
        return Boolean.hashCode(nearbyBlocked) + hash;
    }

    @Override
    public final String toString() {
        return "ForegroundServiceNotice(cloud=" + cloud + ", nearby=" + nearby + ", nearbyBlocked=" + nearbyBlocked + ")";
    }
}
