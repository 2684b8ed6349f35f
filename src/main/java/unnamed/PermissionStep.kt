package unnamed

/**
 * One step of a [PermissionRequestQueue]: a permission the queue checks and, while it is missing,
 * opens the settings screen for.
 */
sealed class PermissionStep

/** Posting notifications. */
object NotificationStep : PermissionStep()

/** Drawing over other apps. */
object OverlayStep : PermissionStep()

/** The app's accessibility service. */
object AccessibilityStep : PermissionStep()

/** Another settings screen, opened every time the step is reached. */
object SettingsStep : PermissionStep()
