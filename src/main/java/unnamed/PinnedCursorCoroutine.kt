package unnamed

import app.welrizo.sdk.ClipCursor
import app.welrizo.sdk.ClipPinnedScope

class PinnedCursorCoroutine(
    val flag: Boolean,
) : SixParamFunction {
    suspend operator fun invoke(
        text: String,
        cursor: ClipCursor,
        scope: ClipPinnedScope,
        amount: ULong,
        entries: Set<ClipEntry>,
    ): Any? {
        // flag is passed inverted, so true here becomes false for the loader.
        return ClipPageLoader.load(text, cursor, scope, amount, entries, !flag)
    }
}
