package unnamed

import app.welrizo.sdk.ClipPreviewItem

/*
 * The body of ClipLookupCoroutine that no code calls (previewOf), moved here line for line from
 * ClipLookupCoroutine.kt. It names ClipDetailLoader, which exists nowhere in this code; kept out
 * of the build (listed in build/excluded-sources.txt).
 */
internal class ClipLookupCoroutineUncalledKinds(
    private val clipId: String,
) {

    /**
     * Null when loading the clip detail or building its preview throws.
     */
    suspend fun previewOf(): ClipPreviewItem? =
        runCatching { ClipDetailLoader.load(clipId).unified.preview() }.getOrNull()
}
