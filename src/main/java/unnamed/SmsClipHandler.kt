/*
 * Takes incoming SMS text and turns it into a clip. It drops the message when the source is
 * disabled, when the message repeats the last timestamp, when its content cannot be parsed, or
 * when FeatureRuleManager rejects it. Accepted messages are processed in App.appScope: the clip is
 * inserted and synced, tickFlow is signalled, and, if an SMS code setting is active and the stored
 * clip's first preview holds a captcha segment, that segment goes to QuickInputCode on the main
 * dispatcher. The volatile enabled and lastSmsTimestamp fields are state shared between the
 * callers of handleSms.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.TextSegmentType
import app.welrizo.v1.App
import app.welrizo.v1.bean.ClipLocalSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SmsClipHandler {
    private const val SMS_LOG_TAG = "SmsManager"

    /**
     * Holds the timestamp of the last SMS that passed the enabled check. A value of 0 never counts
     * as a duplicate.
     */
    @JvmField
    @Volatile
    var lastSmsTimestamp = 0L

    /**
     * Starts false, so every SMS is ignored until other code sets it.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = false

    /**
     * While this is null, insertTestSms builds the history item but copies nothing.
     */
    @JvmField
    var clipboardManager: ClipboardManager? = null

    @JvmStatic
    fun handleSms(context: Context, text: String, sender: String, timestamp: Long) {
        if (!enabled) {
            LogUtil.logVerbose("SMS source is disabled, ignoring", SMS_LOG_TAG)
            return
        }

        // For example, two consecutive messages with timestamp 5000 keep only the first, while any
        // number of messages with timestamp 0 all pass.
        if (timestamp != 0L && timestamp == lastSmsTimestamp) {
            LogUtil.logInfo("Duplicate SMS data received, ignoring. Timestamp: $timestamp", SMS_LOG_TAG)
            return
        }
        // The timestamp is recorded before the content and rule checks. So a redelivery of an
        // invalid or filtered message with the same timestamp is also dropped.
        lastSmsTimestamp = timestamp

        // A thrown exception and a null result both end in the skip branch. Only the exception is
        // logged as an error.
        val clipContent = runCatching {
            newClipContentFromPlainText(text)
        }.onFailure {
            ErrorLogger.logError("Error creating clip content from SMS message: ", it.message, SMS_LOG_TAG, null)
        }.getOrNull() ?: run {
            LogUtil.logInfo("Invalid SMS message content, skipping", SMS_LOG_TAG)
            return
        }

        val source = ClipUtilsKt.sourceForSms(ClipSource, context, "android.system.sms")
        val sdkClip = Clip(source = source, content = clipContent)

        // Filtering runs on the caller's thread before any coroutine starts, so rejected messages
        // never reach processSmsData.
        val isAllowed = FeatureRuleManager.shouldKeepClip(sdkClip)

        if (!isAllowed) {
            Logger.warning("SMS content filtered by FeatureRuleManager. Sender: ", sender, SMS_LOG_TAG)
            return
        }

        // handleSms returns at once. Failures inside the launched work are logged by
        // processSmsData.
        App.appScope.launch {
            processSmsData(context, clipContent, source)
        }
    }

    suspend fun processSmsData(
        context: Context,
        content: ClipContent,
        source: ClipSource
    ) {
        runCatching {
            val result = OutboundSyncDispatcher.insertAndSyncContent(
                context = context,
                content = content,
                source = source,
                localSource = ClipLocalSource.SMS
            )
            // The stored clip is looked up again by the summary of the inserted bean. It stays
            // null if the insert failed, the bean is null, or the lookup result is not a
            // HistoryItem.Clip.
            val inserted: ClipHistoryItem? = if (result.isSuccess) {
                LogUtil.logDebug("SMS data processed successfully", SMS_LOG_TAG)
                val bean = result.getOrNull()
                if (bean != null) {
                    val clipsManager = AppGlobals.getClipManager()
                    val summary = bean.bundle.summary
                    (clipsManager.queryHistoryBySummary(summary) as? HistoryItem.Clip)?.item
                } else {
                    null
                }
            } else {
                null
            }
            result.exceptionOrNull()?.let {
                LogUtil.logException("Failed to process SMS data: " + it.message, SMS_LOG_TAG, null)
            }
            // This return leaves only the runCatching block. A failed insert therefore emits no
            // tick and skips code handling.
            if (result.isFailure) return@runCatching

            FlowDefaults.tickFlow.emit(true)
            // first() reads the current setting once. A missing value is treated as CodeKind.NONE.
            val smsCodeBehavior = QuickInputSettings.observeSmsCodeBehavior(context.settingsDataStore).first()
                ?: CodeKind.NONE

            // Code handling needs both an active setting and a found clip. For example, with a
            // non-NONE setting but an unsuccessful summary lookup, nothing is handed to
            // QuickInputCode.
            if (smsCodeBehavior != CodeKind.NONE && inserted != null) {
                val preview = inserted.let { itClip -> ClipUtilsKt.firstPreview(itClip) }
                val plainText = (preview as? ClipPreviewItem.PlainText)?.inner
                val captcha = plainText?.segments?.find { it.type == TextSegmentType.CAPTCHA }

                if (captcha != null) {
                    runCatching {
                        // The inner runCatching logs a QuickInputCode failure with its own
                        // message, so it does not reach the outer onFailure.
                        withContext(Dispatchers.Main) {
                            QuickInputCode.handleSmsCode(inserted, captcha, smsCodeBehavior)
                        }
                    }.onFailure {
                        LogUtil.logException(
                            "Failed to handle SMS code via QuickInputCode: " + it.message,
                            SMS_LOG_TAG,
                            null
                        )
                    }
                }
            }
        }.onFailure {
            // Catches exceptions from the history lookup, the tick emit and the settings read.
            ErrorLogger.logError("Failed to process SMS data: ", it.message, SMS_LOG_TAG, null)
        }
    }

    /**
     * The history item comes from text, while the clip comes from the separate source and content
     * arguments. Both are handed to copyHistoryItem.
     */
    suspend fun insertTestSms(context: Context, text: String, source: ClipSource, content: ClipContent, enabledCopyToast: Boolean) {
        val historyItem = ClipUtilsKt.historyItemFromText(ClipHistoryItem, text)
        if (historyItem == null) {
            LogUtil.logException("Failed to create clip history item for test SMS", SMS_LOG_TAG, null)
            return
        }
        val clip = Clip(source = source, content = content)
        clipboardManager?.copyHistoryItem(context, historyItem, clip, enabledCopyToast)
    }

}
