/*
 * Combines the clipboard text flow with the clipboard source's enabled setting. On each change of
 * either, it sends the view model a clipboard item saying whether text is present and whether the
 * source is on.
 */
package unnamed

import android.content.Context
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** 剪切板源设置.**/
class ClipboardSourceCheck(
    private val context: Context, private val sourceViewModel: CopyEventHandler
) {
    /**
     * Suspends for as long as the combined flows emit, and collectLatest drops an unfinished send
     * when a newer pair arrives.
     */
    suspend fun invokeSuspend() {
        context.dataStore.clipboardTextFlow().combine(
            context.dataStore.observeSourceEnabled(
                SettingType.SourceFrom.Clipboard.INSTANCE.name, true
            )
        ) { trimmed, isEnableFromClipboardEnabled -> trimmed.isNotEmpty() to isEnableFromClipboardEnabled }
            .collectLatest {
                // hasSource is true only for non-empty text, and the item is never clickable and
                // carries no value.
                sourceViewModel.onEvent(
                    SourceEvent.ShowSourceItem(
                        SourceItem(
                            type = ShowItemType.Clipboard,
                            hasSource = it.first,
                            isEnabled = it.second,
                            isClickable = false,
                            iconResId = R.drawable.icon_clip,
                            titleId = R.string.from_clipboard,
                            value = null
                        )
                    )
                )
            }
    }
}
