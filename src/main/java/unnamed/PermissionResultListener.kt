package unnamed

/** A screen that takes the outcome of the permissions it asked for (QuickInputWindowSettingActivity). */
interface PermissionResultListener {
    fun onPermissionResult(permissionResult: PermissionResult)

    fun onPermissionDenied(permissionItem: PermissionItem)
}
