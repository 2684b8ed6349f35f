package app.welrizo.v1.bean.access

/**
 * 禁剪区域范围
 * @param shortcut 禁剪快捷
 * @param zone 禁剪范围
 * @param viewResourceId 控件id
 * @param windowId 窗口id
 */
data class UntouchableTextZone(
    val shortcut: String,
    val zone: Tuples<Int, Int>,
    val viewResourceId: String?,
    val windowId: Int?

) {
    private fun safeEquals(a: Any?, b: Any?): Boolean {
        return if (a == null) b == null else a == b
    }

    /**
     * A stored null viewResourceId counts as "", so it matches an empty id, never null; windowId
     * must match exactly.
     */
    fun isInSameContext(viewResourceId: String?, windowId: Int?): Boolean {
        return safeEquals(this.viewResourceId?:"", viewResourceId) &&
                safeEquals(this.windowId, windowId)
    }
}
