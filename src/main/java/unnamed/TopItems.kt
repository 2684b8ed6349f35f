package unnamed

import app.welrizo.v1.bean.ClipPreviewContainer

/**
 * The id of the first unpinned item of a page: what the page had on top of its history, to tell
 * after a refresh whether new items arrived above it. Null for a page with no unpinned item.
 */
fun topItemsSignature(items: List<ClipPreviewContainer>): String? =
    items.firstOrNull { !it.unified.isPinned }?.unified?.id
