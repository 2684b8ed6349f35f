package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.text.format.Formatter
import app.welrizo.clipboard.ClipApp
import app.welrizo.sdk.ClipPreviewItem

/** Sizes and labels shown in a clip row: the source app icon's padding, preview labels, byte sizes. */
object AppIconSizer {
    /**
     * Android app icons fill their box as the package manager gives them; icons of apps on other
     * platforms are inset by 2dp so they match them in size.
     */
    @JvmStatic
    fun iconPadding(app: ClipApp): Int = if (app is ClipApp.Android) 0 else DensityUtils.dpToPx(2)

    /** The type label of each preview, in order. */
    @JvmStatic
    fun previewLabels(context: Context, previews: List<ClipPreviewItem>): List<String> =
        previews.map { ClipSettingsHelperKt.getPreviewLabel(context, it) }

    /** The installed app named [packageName], or null when no app of that name is installed. */
    @JvmStatic
    fun findApp(context: Context, packageName: String): InstalledApp? = try {
        val packageManager = context.packageManager
        val info = packageManager.getApplicationInfo(packageName, 0)
        InstalledApp(packageManager.getApplicationLabel(info).toString(), packageManager.getApplicationIcon(info))
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** A byte count as the system formats file sizes (e.g. "1.2 MB"). */
    @JvmStatic
    fun formatFileSize(bytes: Long): String =
        Formatter.formatFileSize(TypefaceFileUtil.getApplication(), bytes)
}
