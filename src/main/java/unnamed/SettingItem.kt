package unnamed

import app.welrizo.v1.bean.SettingType

/**
 * One row of a settings list: its type, icon, title, switch state, link or value, subtitle and
 * description, flags and state mark. The rows' delegates (SettingsAdapter) bind these fields.
 */
data class SettingItem(
    @JvmField var type: SettingType,
    @JvmField var iconRes: Int = 0,
    @JvmField var title: String = "",
    @JvmField var checked: Boolean = false,
    @JvmField var url: String = "",
    @JvmField var subtitle: String? = null,
    @JvmField var description: String? = null,
    @JvmField var showArrow: Boolean = false,
    @JvmField var highlighted: Boolean = false,
    @JvmField var enabled: Boolean = true,
    @JvmField var status: SettingStatus = SettingStatus.NONE,
    @JvmField var blocked: Boolean = false,
) {
    /** Marks the last row of its section. */
    @JvmField
    var isLast: Boolean = false

    /** Marks the row a list of choices shows as chosen. */
    @JvmField
    var selected: Boolean = false

    /** Marks a setup step that is still to be done. */
    @JvmField
    var isPending: Boolean = false

    /**
     * The constructor that Java callers use: each bit of [mask] set, from bit 0 for [type] on,
     * takes the default of that field instead of the value given.
     */
    constructor(
        type: SettingType,
        iconRes: Int,
        title: String?,
        checked: Boolean,
        url: String?,
        subtitle: String?,
        description: String?,
        showArrow: Boolean,
        highlighted: Boolean,
        enabled: Boolean,
        status: SettingStatus?,
        blocked: Boolean,
        mask: Int,
    ) : this(
        type,
        if (mask and 2 != 0) 0 else iconRes,
        if (mask and 4 != 0) "" else title ?: "",
        if (mask and 8 != 0) false else checked,
        if (mask and 16 != 0) "" else url ?: "",
        if (mask and 32 != 0) null else subtitle,
        if (mask and 64 != 0) null else description,
        if (mask and 128 != 0) false else showArrow,
        if (mask and 256 != 0) false else highlighted,
        if (mask and 512 != 0) true else enabled,
        if (mask and 1024 != 0) SettingStatus.NONE else status ?: SettingStatus.NONE,
        if (mask and 2048 != 0) false else blocked,
    )

    companion object {
        /**
         * A copy of [item] with the title, switch state, link, subtitle, description and enabled
         * flag given; each bit of [mask] set keeps that field of [item] (bits as in the
         * constructor).
         */
        @JvmStatic
        fun copy(
            item: SettingItem,
            title: String?,
            checked: Boolean,
            url: String?,
            subtitle: String?,
            description: String?,
            enabled: Boolean,
            mask: Int,
        ): SettingItem = item.copy(
            title = if (mask and 4 != 0) item.title else title ?: "",
            checked = if (mask and 8 != 0) item.checked else checked,
            url = if (mask and 16 != 0) item.url else url ?: "",
            subtitle = if (mask and 32 != 0) item.subtitle else subtitle,
            description = if (mask and 64 != 0) item.description else description,
            enabled = if (mask and 512 != 0) item.enabled else enabled,
        ).also {
            it.isLast = item.isLast
            it.selected = item.selected
            it.isPending = item.isPending
        }
    }
}
