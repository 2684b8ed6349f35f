package unnamed

/** A permission the Shizuku setup screen grants to the app through Shizuku. */
enum class GrantablePermission(val permission: String) {
    READ_LOGS("android.permission.READ_LOGS"),
    WRITE_SECURE_SETTINGS("android.permission.WRITE_SECURE_SETTINGS"),
}
