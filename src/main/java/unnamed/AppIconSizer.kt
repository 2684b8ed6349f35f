package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.text.format.Formatter
import app.welrizo.clipboard.ClipApp
import app.welrizo.clipboard.ClipDataStorage
import app.welrizo.sdk.ClipPreviewItem
import java.io.File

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
        previews.map { ClipPreviewLabels.getPreviewLabel(context, it) }

    /** The installed app named [packageName], or null when no app of that name is installed. */
    @JvmStatic
    fun findApp(context: Context, packageName: String): InstalledApp? = try {
        val packageManager = context.packageManager
        val info = packageManager.getApplicationInfo(packageName, 0)
        InstalledApp(packageManager.getApplicationLabel(info).toString(), packageManager.getApplicationIcon(info))
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * The icon of [app] as a bitmap: the image stored with the clip, or else, for an Android app,
     * the icon of the installed package; null when there is neither.
     */
    @JvmStatic
    fun loadIcon(app: ClipApp): Bitmap? {
        val stored = when (app) {
            is ClipApp.Android -> app.icon
            is ClipApp.Ios -> app.icon
            is ClipApp.MacOs -> app.icon
            is ClipApp.Windows -> app.icon
            is ClipApp.Linux -> app.icon
        }
        val bytes = when (stored) {
            is ClipDataStorage.InMemory -> stored.inner
            is ClipDataStorage.OnDisk -> ClipFileRefs.resolveExistingFile(stored.inner)
                ?.let { File(ClipFileRefs.toPathString(it.path)) }
                ?.takeIf { it.isFile }
                ?.readBytes()
            null -> null
        }
        if (bytes != null) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { return it }
        }
        if (app !is ClipApp.Android) return null
        val drawable = try {
            TypefaceFileUtil.getApplication().packageManager.getApplicationIcon(app.info.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /** A byte count as the system formats file sizes (e.g. "1.2 MB"). */
    @JvmStatic
    fun formatFileSize(bytes: Long): String =
        Formatter.formatFileSize(TypefaceFileUtil.getApplication(), bytes)
}
