package app.welrizo.v1.bean

import unnamed.AlternateNames

/**
 * 设备匹配信息
 */
data class DeviceMatch(
    @AlternateNames("romType")
    val romType: String? = null,
    @AlternateNames("romTypeVersion")
    val romTypeVersion: String? = null,
    @AlternateNames("manufacturer")
    val manufacturer: String? = null,
    @AlternateNames("sdkVersion")
    val sdkVersion: Int? = null
)
