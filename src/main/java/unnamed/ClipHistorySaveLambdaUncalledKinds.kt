package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Variant 1 of ClipHistorySaveLambda, which no code builds (no file of src/main/java calls its
// constructor; it names ClipSaveTarget, ClipHistoryRepository.classifier, LegacyPermissionCoroutine
// and ClassifierRunCoroutine, which exist nowhere in this code): its constructor and its branch of
// invoke, moved here line for line. Kept out of the build.
class ClipHistorySaveLambdaUncalledKinds {

    constructor(repository: ClipHistoryRepository, item: ClipHistoryItem, target: ClipSaveTarget, save: Boolean, clip: Clip?) {
        variant = 1
        owner = repository
        subject = item
        label = target
        flag = save
        payload = clip
    }

    suspend fun invokeVariant1(): Any? {
        when (variant.toInt()) {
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
