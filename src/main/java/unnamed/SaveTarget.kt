package unnamed

import android.content.Context
import app.welrizo.v1.R

/** Where a clip's file or media can be saved. */
enum class SaveTarget {
    PHOTOS,
    DOWNLOADS,
}

fun saveTargetLabel(context: Context, target: SaveTarget): String = context.getString(
    when (target) {
        SaveTarget.PHOTOS -> R.string.save_to_photos
        SaveTarget.DOWNLOADS -> R.string.save_to_downloads
    }
)
