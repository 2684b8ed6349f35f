package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the root module's status for the root setup screen: the Android version, then the module
 * package, provider owner and signer (ClipboardModuleUtils.checkProviderStatus), then the status the
 * module's provider reports.
 */
class ContentLoadTask(private val context: Context) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): LoadedContent {
        // Below API 29 the provider is never queried.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return LoadedContent(AuthPhase.UnsupportedAndroid, false, null, null)
        }
        when (val verdict = ClipboardModuleUtils.checkProviderStatus(context)) {
            null -> {}
            is ModuleMissingVerdict -> return LoadedContent(AuthPhase.NotInstalled, false, null, null)
            is UntrustedIssue -> return LoadedContent(AuthPhase.Untrusted, false, null, verdict.issue.name)
            is ErrorVerdict -> return LoadedContent(AuthPhase.Unavailable, false, null, verdict.name)
            else -> return LoadedContent(AuthPhase.Unavailable, false, null, verdict.toString())
        }
        val status = try {
            // A null bundle counts as a failed call.
            val bundle = context.contentResolver.call(ClipboardModuleUtils.STATUS_URI, "status", null, null)
                ?: throw IllegalArgumentException("Module returned no status")
            ClipboardModuleUtils.parseModuleStatus(bundle)
        } catch (e: Throwable) {
            // The module passed the trust checks; only its status call failed.
            val name = e.javaClass.simpleName
            return LoadedContent(AuthPhase.Unavailable, true, null, if (name.isBlank()) "Status call failed" else name)
        }
        // Only protocol 2 with the background clipboard capability is understood.
        val invalidField = when {
            status.protocol != 2 -> "protocol"
            status.capabilities?.contains("clipboard.background") != true -> "capabilities"
            else -> null
        }
        if (invalidField != null) {
            return LoadedContent(AuthPhase.Unknown, true, status, invalidField)
        }
        if (status.frameworkState == "CONNECTED" && status.systemSupport == "SUPPORTED" &&
            status.scopeState == "ACTIVE" && status.issue == "READY"
        ) {
            // Any verification value except NOT_READY passes.
            return if (status.activationState == "CURRENT" && status.verificationState != "NOT_READY") {
                LoadedContent(AuthPhase.Ready, true, status, null)
            } else {
                LoadedContent(AuthPhase.ActivationRequired, true, status, null)
            }
        }
        return LoadedContent(AuthPhase.SetupRequired, true, status, null)
    }
}
