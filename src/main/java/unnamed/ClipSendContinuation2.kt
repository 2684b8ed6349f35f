/*
 * Defers sending a clip bundle to the cloud until invoked, then returns whatever sendToCloud
 * returns.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.ClipBundle

internal class ClipSendContinuation2(
    private val sender: QuickCopyDispatcher,
    private val context: Context,
    private val bundle: ClipBundle,
    private val variant: Byte
) : suspend () -> Any? {

    /**
     * All three branches make the same sendToCloud call, so the variant byte does not change the
     * result.
     */
    override suspend fun invoke(): Any? = when (variant) {
        0.toByte() -> sender.sendToCloud(context, bundle)
        1.toByte() -> sender.sendToCloud(context, bundle)
        else -> sender.sendToCloud(context, bundle)
    }
}
