package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a text as a new clip from the pairing screen (the check line written after a pairing
 * succeeds), so it goes to the paired device like any other copy.
 */
class ClipWriteBlock(
    private val content: ClipContent,
    private val source: ClipSource,
) : suspend (CoroutineScope) -> Unit {
    /** The form the pairing screen launches it in. */
    constructor(fragment: PairingOnboardingFragment, content: ClipContent, source: ClipSource, unused: Any?, kind: Byte) :
        this(content, source)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = AppGlobals.getClipManager().upsert(Clip(source, content))
        LogUtil.logDebug("pairing check clip stored: ${result.result}", "PairingOnboardingFragment")
    }
}
