package unnamed

import app.welrizo.v1.bean.SettingType

/**
 * What the Shizuku setup screen sets up: the READ_LOGS grant for the logcat reader, one of the
 * three Shizuku user services, or the WRITE_SECURE_SETTINGS grant. The order is the one
 * ShizukuAuthNavigator.getSetupRouteName maps to setting names.
 */
enum class ShizukuSetupRoute {
    ReadLogs,
    UserService,
    DirectUserService,
    DirectExtendedUserService,
    WriteSecureSetting;

    companion object {
        /** The route named [name], or null. */
        @JvmStatic
        fun fromName(name: String?): ShizukuSetupRoute? = entries.firstOrNull { it.name == name }

        /** The route a setting name (the screen's sourceType) stands for, or null for another setting. */
        @JvmStatic
        fun fromSourceType(sourceType: String?): ShizukuSetupRoute? = when (sourceType) {
            SettingType.Permission.ReadLogs.INSTANCE.name,
            SettingType.AuthByShizukuSetting.ShizukuAuthLogNextStep.INSTANCE.name -> ReadLogs
            SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE.name -> UserService
            SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE.name -> DirectUserService
            SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE.name -> DirectExtendedUserService
            SettingType.Permission.WriteSecureSetting.INSTANCE.name -> WriteSecureSetting
            else -> null
        }
    }
}
