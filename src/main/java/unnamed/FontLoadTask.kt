package unnamed

import android.content.Context
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/** Loads the emoji font: [fetchFont] asks the provider; [callback] hears the result, under [lock]. */
interface FontLoadTask {
    val lock: Any
    val context: Context
    var callback: EmojiCompat.MetadataRepoLoaderCallback?
    fun fetchFont(): FontsContractCompat.FontInfo
    fun cleanUp()
}
