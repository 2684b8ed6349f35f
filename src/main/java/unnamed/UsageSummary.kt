package unnamed

import android.content.Context
import app.welrizo.clipboard.ClipApp
import app.welrizo.sdk.StorageUsage
import app.welrizo.sdk.UsageBucket
import app.welrizo.sdk.UsageDimension
import app.welrizo.v1.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The storage usage of the data manager: the clip manager's totals ([usage]) and its buckets for one
 * [DataDimension] as rows ([items]), largest first.
 */
data class UsageSummary(val usage: StorageUsage, val items: List<BucketRow>)

/** Row colours, taken in turn by the rows in their order. */
private val ROW_COLORS = intArrayOf(
    R.color.blue, R.color.green, R.color.orange, R.color.purple, R.color.teal,
    R.color.pink, R.color.indigo, R.color.cyan, R.color.brown, R.color.gray,
)

/**
 * Loads the usage of [dimension] from the clip manager. Types and source apps give one row per
 * bucket (a source app row carries its installed app for the icon); days are summed into the
 * [DataTimeRange] spans, each with its time window.
 */
suspend fun loadUsageSummary(context: Context, dimension: DataDimension): UsageSummary {
    val manager = AppGlobals.getClipManager()
    val timeZone = TimeZone.getDefault()
    val now = System.currentTimeMillis()
    val usageDimension = when (dimension) {
        DataDimension.ContentType -> UsageDimension.ByPreviewType
        DataDimension.SourceApp -> UsageDimension.BySourceApp
        DataDimension.Time -> UsageDimension.ByDay(TimeUnit.MILLISECONDS.toSeconds(timeZone.getOffset(now).toLong()))
    }
    val usage = manager.storageUsage(usageDimension)
    val rows = if (dimension == DataDimension.Time) {
        timeRows(context, usage.buckets, timeZone, now)
    } else {
        usage.buckets.sortedByDescending { it.bytes }.map { bucket ->
            val key = bucket.key
            var label = key
            var iconApp: ClipApp? = null
            if (dimension == DataDimension.ContentType) {
                label = ItemFilterFactory.getTypeLabel(context, key)
            } else if (key != "unknown") {
                label = AppIconSizer.findApp(context, key)?.name ?: key
                iconApp = ClipUtilsKt.fromPackageName(ClipApp.Companion, context, key)
            }
            BucketRow(dimension, key, bucket.bytes.toLong(), bucket.count.toLong(), label, 0,
                ItemFilterFactory.createFilter(dimension, key, null, null), null, iconApp)
        }
    }
    return UsageSummary(usage, rows.mapIndexed { index, row ->
        BucketRow(row.dimension, row.key, row.bytes, row.count, row.label,
            context.getColor(ROW_COLORS[index % ROW_COLORS.size]), row.drillFilter, row.timeRange, row.iconApp)
    })
}

/**
 * Sums the day buckets (keyed yyyy-MM-dd in [timeZone]) into today, the six days before, and so on
 * back to the earlier ones; spans without clips are left out. A key that is no date counts as earlier.
 */
private fun timeRows(context: Context, buckets: List<UsageBucket>, timeZone: TimeZone, now: Long): List<BucketRow> {
    val calendar = Calendar.getInstance(timeZone)
    calendar.timeInMillis = now
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val todayStart = calendar.timeInMillis
    val day = TimeUnit.DAYS.toMillis(1)
    val windows = linkedMapOf(
        DataTimeRange.Today to TimeWindow(todayStart, todayStart + day),
        DataTimeRange.Last7 to TimeWindow(todayStart - 6 * day, todayStart),
        DataTimeRange.Last30 to TimeWindow(todayStart - 29 * day, todayStart - 6 * day),
        DataTimeRange.Last90 to TimeWindow(todayStart - 89 * day, todayStart - 29 * day),
        DataTimeRange.Earlier to TimeWindow(0L, todayStart - 89 * day),
    )
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    format.timeZone = timeZone
    val bytes = LongArray(windows.size)
    val counts = LongArray(windows.size)
    for (bucket in buckets) {
        val start = try {
            format.parse(bucket.key)?.time
        } catch (e: ParseException) {
            null
        }
        var index = windows.values.indexOfFirst { start != null && start >= it.start && start < it.end }
        if (index < 0) index = windows.size - 1
        bytes[index] += bucket.bytes.toLong()
        counts[index] += bucket.count.toLong()
    }
    return windows.entries.mapIndexedNotNull { index, (range, window) ->
        if (counts[index] == 0L) return@mapIndexedNotNull null
        BucketRow(DataDimension.Time, range.name, bytes[index], counts[index], context.getString(range.labelRes), 0,
            ItemFilterFactory.createFilter(DataDimension.Time, range.name, window.start, window.end), window, null)
    }
}

/**
 * Works out the sizes the clip manager has not yet counted (the summary's unaccounted clips), then
 * loads the dimension shown again so that the totals include them.
 */
suspend fun ClipSyncViewModel.loadUsage(context: Context) {
    AppGlobals.getClipManager().backfillStorageSizes_I7RO_PI()
    val dimension = (state.value as DataManagerOverviewState?)?.dimension ?: return
    launchSync(context, dimension)
}
