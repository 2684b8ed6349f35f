package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One class serves two call sites. variant selects which, and each constructor decides what the
 * shared fields hold.
 */
class ClipHistorySaveLambda : suspend () -> Any? {
    private val variant: Byte
    private val flag: Boolean
    private val owner: Any?
    private val subject: Any?
    private val label: Any?
    private val payload: Any?

    constructor(repository: ClipHistoryRepository, item: ClipHistoryItem, target: ClipSaveTarget, save: Boolean, clip: Clip?) {
        variant = 1
        owner = repository
        subject = item
        label = target
        flag = save
        payload = clip
    }

    constructor(
        manager: QuickInputContentManager,
        text: String?,
        enabled: Boolean,
        title: String?,
        form: TaskGrant?
    ) {
        variant = 0
        owner = manager
        subject = text
        flag = enabled
        label = title
        payload = form
    }

    override suspend fun invoke(): Any? {
        when (variant.toInt()) {
            0 -> {
                // These casts rely on variant 0 being set only by the manager constructor.
                val manager = owner as QuickInputContentManager
                val collection = payload as TaskGrant?
                // Without a grant the request tracker's current generation is used.
                val pageLoadDef = collection?.generation ?: manager.requestTracker.generation
                manager.loadPage(subject as String, false, flag, label as String?, pageLoadDef)
                // Variant 0 always returns Unit.
                return Unit
            }
            else -> {
                // The classifier runs on Dispatchers.IO and receives the permission coroutine as
                // its action.
                val manager = (owner as ClipHistoryRepository).classifier
                val item = subject as ClipHistoryItem
                val target = label as ClipSaveTarget
                val clip = payload as Clip?
                val action = LegacyPermissionCoroutine(manager, clip, item, null)
                return withContext(Dispatchers.IO, ClassifierRunCoroutine(manager, target, action, null))
            }
        }
    }
}
