package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.core.content.pm.PackageInfoCompat
import java.util.UUID

/**
 * Runs the nine-check controlled self test through the Shizuku clipboard service. A session nonce
 * authorizes the service's uid on ControlledSelfTestProbeProvider for the length of the test; the
 * service answers with one "check=status:reason" line per check it ran (the codes of
 * SelfTestStatus and SelfTestReason). A check with no line counts as not run.
 */
class SelfTestVerifier(private val context: Context, private val client: ShizukuClipboardBridge) {

    suspend fun verify(facts: ClipboardCapabilityFacts): SelfTestResult {
        val nonce = UUID.randomUUID().toString()
        val guard = SharedDefaults.DEFAULT
        synchronized(guard) {
            guard.activeSession = SessionGuard.SessionState(nonce, facts.remoteUid, SystemClock.elapsedRealtime() + SESSION_TTL_MS)
        }
        val message = try {
            client.notifyStatus(nonce)
        } finally {
            synchronized(guard) {
                if (guard.activeSession?.nonce == nonce) guard.activeSession = null
            }
        }
        val results = parse(message)
        fun result(name: String) = results[name] ?: ExecutionStates.notRunState()
        val config = SelfTestConfig(
            CONFIG_KEY,
            facts.protocolVersion,
            facts.bridgeImplementationVersion,
            facts.afdProtocolVersion,
            facts.serviceVersion,
            facts.apiLevel
        )
        return SelfTestResult(
            config,
            appVersion(),
            System.currentTimeMillis(),
            result("direct_text"),
            result("provider_grant"),
            result("provider_open"),
            result("afd_transfer"),
            result("exact_range"),
            result("reliable_pipe_success"),
            result("reliable_pipe_error"),
            result("cancellation"),
            result("cleanup")
        )
    }

    private fun parse(message: String): Map<String, ControlledSelfTestResult> {
        val results = HashMap<String, ControlledSelfTestResult>()
        for (line in message.lineSequence()) {
            val name = line.substringBefore('=', "").trim()
            val codes = line.substringAfter('=', "").trim()
            if (name.isEmpty() || codes.isEmpty()) continue
            val statusCode = codes.substringBefore(':').toIntOrNull() ?: continue
            val reasonCode = codes.substringAfter(':', "0").toIntOrNull() ?: continue
            val status = SelfTestStatus.values().firstOrNull { it.code == statusCode } ?: continue
            val reason = SelfTestReason.values().firstOrNull { it.code == reasonCode } ?: continue
            results[name] = ControlledSelfTestResult(status, reason)
        }
        return results
    }

    private fun appVersion(): AppVersion {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppVersion(info.versionName ?: "", PackageInfoCompat.getLongVersionCode(info))
    }

    private companion object {
        const val CONFIG_KEY = "controlled-self-test"
        const val SESSION_TTL_MS = 60000L
    }
}
