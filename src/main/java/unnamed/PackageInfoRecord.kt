package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * One installed package as the app list reads it (AppListViewModel.loadApps). versionCode is the
 * list's time key (AppEntry's long, sorted by SortOrder.TIME): the package's last update time.
 */
class PackageInfoRecord(
    val versionCode: Long,
    val name: String,
    val label: String,
    val applicationInfo: ApplicationInfo,
)

/** The installed packages that have an application, with their labels. */
fun loadInstalledPackages(context: Context): List<PackageInfoRecord> {
    val pm = context.packageManager
    return pm.getInstalledPackages(0).mapNotNull { info ->
        val app = info.applicationInfo ?: return@mapNotNull null
        PackageInfoRecord(info.lastUpdateTime, info.packageName, app.loadLabel(pm).toString(), app)
    }
}
