/*
 * Chooses how usage time-series data is grouped: ByDay carries an offset, and five parameterless
 * objects cover the others.
 */
package app.welrizo.sdk

/** Usage time-series dimension. */
sealed class UsageDimension {
    data class ByDay(val tzOffsetSecs: Long) : UsageDimension() {
        companion object
    }
    object ByDevice : UsageDimension()
    object BySourceApp : UsageDimension()
    object BySite : UsageDimension()
    object ByPreviewType : UsageDimension()
    object ByType : UsageDimension()

    companion object
}
