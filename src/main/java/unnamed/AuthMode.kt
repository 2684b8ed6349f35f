package unnamed

/**
 * How the clipboard is read in the background, in the order of its labels
 * (ClipSettingsHelperKt.getMethodLabelRes); [value] is the number stored under
 * "clipboard_permission_auth_method". The logcat ones name the grant route (PluginHost) they
 * come by; WriteSecureSetting, the accessibility service turned on through that permission, has
 * no label of its own.
 */
enum class AuthMode(val backend: CaptureBackend) {
    ShizukuOrAdb(CaptureBackend.LocalLogcat),
    Shizuku(CaptureBackend.LocalLogcat),
    Root(CaptureBackend.Root),
    Accessibility(CaptureBackend.Accessibility),
    ShizukuUserService(CaptureBackend.ShizukuUserService),
    OnDeviceWirelessAdb(CaptureBackend.LocalLogcat),
    PcWirelessAdb(CaptureBackend.LocalLogcat),
    PcUsbAdb(CaptureBackend.LocalLogcat),
    ShizukuDirect(CaptureBackend.ShizukuDirectUserService),
    ShizukuDirectExtended(CaptureBackend.ShizukuDirectExtendedUserService),
    WriteSecureSetting(CaptureBackend.Accessibility);

    val value: Int get() = ordinal

    /** The kind of permission this method stands for: the method itself. */
    val type: Enum<*> get() = this

    companion object {
        /** The method stored as [value], or null when none has that number. */
        @JvmStatic
        fun from(value: Long): AuthMode? = entries.firstOrNull { it.value.toLong() == value }
    }
}
