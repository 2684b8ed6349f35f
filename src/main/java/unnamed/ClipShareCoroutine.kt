package unnamed

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem

internal class ClipShareCoroutine(
    private val item: ClipHistoryItem,
    private val clip: Clip,
    private val includeText: Boolean,
    private val includeUris: Boolean,
    private val context: Context,
    private val component: ComponentName,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val content = selectContentForPreview(item, clip, includeText, includeUris)
        val attachments = collectAttachments(context, content)
        // Nothing to share returns a failure before any intent is built.
        if (attachments.isEmpty()) {
            return Result.failure(IllegalArgumentException("No shareable items found"))
        }

        val intent = ShareUtils.createShareIntent(context, attachments)
        // An intent with no type falls back to the wildcard MIME for verification.
        val mime = intent.type ?: "*/*"
        ShareUtils.verifyShareTarget(context, mime, component.packageName)
        ShareUtils.logShareTargets(context, intent, component.packageName)

        // The explicit component is set only after verification and logging have seen the intent.
        intent.component = component
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK is required because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        attachments.forEach { attachment ->
            attachment.uri?.let { uri ->
                try {
                    // Each URI is granted to the target package directly, alongside the read flag
                    // on the intent.
                    context.grantUriPermission(component.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: SecurityException) {
                    // The grant is best effort; sharing goes on without it.
                }
            }
        }

        try {
            context.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            LogUtil.logInfo(
                "Target component ${component.flattenToString()} not found or cannot handle content",
                "ClipSharingExt"
            )
            return Result.failure(error)
        }
    }.onFailure { error ->
        LogUtil.logException(
            "shareClipToComponent failed: ${error.message}",
            "ClipSharingExt",
            null
        )
    }
}
