/*
 * Turns a clipboard history entry into something previewable: it first asks for a lookup by id on
 * the IO dispatcher, then falls back to the first plain-text preview, and returns null when
 * neither works.
 */
package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import kotlinx.coroutines.Dispatchers

/**
 * 解析 ClipHistoryItem 的可显示预览。
 *
 * 按以下顺序尝试：
 * 1. clip id 非空且 ClipLookupCoroutine 查询返回 true 时，构造 UriClip。
 * 2. previews 第一项为纯文本预览时，由其文本构造 ContentClip。
 *
 * 返回解析后的预览项（UriClip 或 ContentClip），或返回 null。
 */
suspend fun resolveClipPreview(item: ClipHistoryItem): ClipSource2? {
    val clipId = item.summary.id
    // An empty id skips the lookup and goes straight to the text fallback; the lookup result is
    // cast to Boolean.
    return if (clipId.isNotEmpty() &&
        CoroutineLauncher.withContext(Dispatchers.IO, ClipLookupCoroutine(clipId)) as Boolean
    ) {
        UriClip(clipId)
    } else {
        (item.previews.firstOrNull() as? ClipPreviewItem.PlainText)?.inner?.value
            ?.let { text ->
                newClipContentFromPlainText(text)?.let { content ->
                    ContentClip(Clip(ClipSource(null, null, null, null), content))
                }
            }
    }
}
