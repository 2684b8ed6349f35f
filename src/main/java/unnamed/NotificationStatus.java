/*
 * Named states for notification delivery, from Ready to ChannelUnavailable.
 */
package unnamed;

public enum NotificationStatus {
    Ready,
    DndMaySuppressHeadsUp,
    ChannelNotHigh,
    PermissionMissing,
    AppNotificationsDisabled,
    ChannelDisabled,
    ChannelUnavailable
}
