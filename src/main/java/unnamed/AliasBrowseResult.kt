package unnamed

import app.welrizo.v1.bean.ClipPreviewContainer

/**
 * One page of the user alias list: its rows, the offset of the next page, how many rows are loaded
 * so far, whether more follow, and the generation of the request.
 */
data class AliasBrowseResult(
    val items: List<ClipPreviewContainer>,
    val newOffset: Long,
    val loadedCount: Int,
    val hasMore: Boolean,
    val generation: Long,
)
