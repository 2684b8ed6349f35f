/*
 * Holds three notification flags as an immutable value with field-by-field equals, hashCode and
 * toString. The sync service channel flag is a nullable Boolean, so null is a third value beside
 * true and false.
 */
package unnamed;

public final class RootNotificationState {
    public final boolean runtimePermissionGranted;
    public final boolean appNotificationsEnabled;
    public final Boolean syncServiceChannelEnabled;

    public RootNotificationState(
            boolean runtimePermissionGranted,
            boolean appNotificationsEnabled,
            Boolean syncServiceChannelEnabled) {
        this.runtimePermissionGranted = runtimePermissionGranted;
        this.appNotificationsEnabled = appNotificationsEnabled;
        this.syncServiceChannelEnabled = syncServiceChannelEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootNotificationState)) {
            return false;
        }
        RootNotificationState that = (RootNotificationState) other;
        if (this.runtimePermissionGranted != that.runtimePermissionGranted) {
            return false;
        }
        if (this.appNotificationsEnabled != that.appNotificationsEnabled) {
            return false;
        }
        // The nullable Boolean goes through ViewDragCallback.areEqual, while the two primitive
        // flags are compared with !=.
        if (!ViewDragCallback.areEqual(this.syncServiceChannelEnabled, that.syncServiceChannelEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode (1231 for true, 1237 for false) and multiplies by 31. It
        // then folds in the second flag through SharedHelpers.hashCombineBoolean and adds the
        // third flag's hash, where null adds 0.
        int runtimeHash = Boolean.hashCode(this.runtimePermissionGranted);
        int combinedRuntimeHash = runtimeHash * 31;
        int appNotificationsHash = SharedHelpers.hashCombineBoolean(
                combinedRuntimeHash, 31, this.appNotificationsEnabled);
        int result = appNotificationsHash;
        Boolean syncChannel = this.syncServiceChannelEnabled;
        int syncHash = syncChannel == null ? 0 : syncChannel.hashCode();
        return result + syncHash;
    }

    @Override
    public final String toString() {
        // An unset sync flag prints as null, because StringBuilder.append(Object) writes null for
        // a null reference.
        StringBuilder builder = new StringBuilder();
        builder.append("RootNotificationState(runtimePermissionGranted=");
        builder.append(this.runtimePermissionGranted);
        builder.append(", appNotificationsEnabled=");
        builder.append(this.appNotificationsEnabled);
        builder.append(", syncServiceChannelEnabled=");
        builder.append(this.syncServiceChannelEnabled);
        builder.append(")");
        return builder.toString();
    }
}
