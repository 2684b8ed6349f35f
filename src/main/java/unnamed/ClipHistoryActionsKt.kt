/*
 * Two actions on a single clip history entry: deleting it by kind with cloud and alias cleanup,
 * and looking it up by id together with what resolveClipForInjectionOrNull returns for it.
 */
package unnamed

import app.welrizo.sdk.CleanupScope
import app.welrizo.sdk.ClipKind
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.resolveClipForInjectionOrNull
import app.welrizo.v1.bean.toUnifiedOrNull

/**
 * Templates throw before anything is deleted or recorded.
 */
suspend fun deleteClipItem(
    item: UnifiedHistoryItem
) {
    when (item.kind) {
        ClipKind.CLIP -> {
            AppGlobals.getClipManager()
                .delete(item.id)
        }
        ClipKind.DOC -> {
            AppGlobals.getClipManager()
                .deleteDocs(listOf(item.id))
        }
        ClipKind.TEMPLATE -> error("Template detail is unsupported")
    }
    ActivityEmitter.recordCleanup(CleanupScope.DELETE_SELECTED, 1)
    // Failures of the follow-up steps are ignored.
    runCatching {
        if (item.kind == ClipKind.DOC) {
            CloudSyncController.cloudManager?.markDeletedByIds(listOf(item.id))
        } else {
            CloudSyncController.cloudManager?.deleteById(item.id)
        }
    }
    runCatching {
        AppGlobals.getClipManager()
            .removeAlias(item.id)
        QuickInputSetup.setupQuickInput(QuickInputProvider.getQuickInputManager(), null)
    }
}

suspend fun findClipInjection(
    id: String
): ReadyState {
    // Throws when no returned history converts to a unified item with this exact id. A null
    // injection gives ReadyState a null history item and clip.
    val item = AppGlobals.getClipManager()
        .queryHistoriesByIds(listOf(id))
        .firstNotNullOfOrNull { history -> history.toUnifiedOrNull()?.takeIf { it.id == id } }
        ?: error("History item not found")
    val injection = resolveClipForInjectionOrNull(
        item,
        AppGlobals.getClipManager()
    )
    return ReadyState(
        item,
        injection?.historyItem,
        injection?.clip
    )
}
