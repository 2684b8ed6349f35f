package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One class serves two call sites. variant selects which, and each constructor decides what the
 * shared fields hold. Variant 1 (its constructor and body) is in ClipHistorySaveLambdaUncalledKinds.kt.
 */
class ClipHistorySaveLambda : suspend () -> Any? {
    private val variant: Byte
    private val flag: Boolean
    private val owner: Any?
    private val subject: Any?
    private val label: Any?
    private val payload: Any?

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
                // Variant 1 (the repository constructor; no code builds it) is in
                // ClipHistorySaveLambdaUncalledKinds.kt.
                Unreachable.fail()
                return null
            }
        }
    }
}
