package app.welrizo.v1.bean

import android.app.Application
import app.welrizo.v1.R

/**
 * Represents a size limit option for sync operations
 */
data class SizeLimit(
    /**
     * Display title for the size limit option
     */
    val title: String,

    /**
     * Numeric value in MB. 0 indicates no limit
     */
    val value: Int
) {
    /**
     * Titles are read from resources once, on first use of the companion, so later locale changes
     * are not reflected. The default takes index 2 (25 MB), so reordering the list changes the
     * default.
     */
    companion object {
        val context: Application = unnamed.TypefaceFileUtil.getApplication()
        /**
         * Predefined size limit options for sync operations
         */
        val syncSizeLimitList: List<SizeLimit> = listOf(
            SizeLimit(context.resources.getString(R.string.size_limit_5mb), 5),
            SizeLimit(context.resources.getString(R.string.size_limit_10mb), 10),
            SizeLimit(context.resources.getString(R.string.size_limit_25mb), 25),
            SizeLimit(context.resources.getString(R.string.size_limit_50mb), 50),
            SizeLimit(context.resources.getString(R.string.size_limit_100mb), 100),
            SizeLimit(context.resources.getString(R.string.size_limit_150mb), 150),
            SizeLimit(context.resources.getString(R.string.size_limit_no_limit), 0)
        )

        /**
         * Default sync size limit (25MB)
         */
        val defaultSyncSizeLimit = syncSizeLimitList[2]
    }
}
