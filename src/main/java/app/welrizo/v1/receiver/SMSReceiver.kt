/*
 * Turns incoming SMS broadcasts into text clips, stores them and sends the stored bundle to nearby
 * services. onReceive starts a main-thread coroutine, which reads the SourceFromSms preference
 * once and, only when it is true, moves to the IO dispatcher to parse the PDUs. The receiver
 * instance carries lastSmsTimestamp, the only state kept between calls, which drops a repeat of
 * the same message. Parts are ordered by timestamp and joined into one clip, tagged with the
 * sender and with the default SMS app's id and icon when those load.
 */
package app.welrizo.v1.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import android.util.Log

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipApp
import app.welrizo.clipboard.ClipDataStorage
import app.welrizo.clipboard.ClipSender
import app.welrizo.clipboard.ClipSmsSender
import app.welrizo.clipboard.ClipSource
import app.welrizo.clipboard.newAndroidApp
import app.welrizo.clipboard.newClipContentFromPlainText
import app.welrizo.sdk.UpsertClipFileAction
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.NearbySyncActivityManager

import events.ClipEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.AppLog

import store.PreferenceStores

import unnamed.AppGlobals

import util.AppInfoLoader
import util.PreferenceFlows

class SMSReceiver : BroadcastReceiver() {

    /**
     * Timestamp of the first part of the last handled message; it stays 0 until one arrives.
     */
    var lastSmsTimestamp: Long = 0

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        when (intent.action) {
            Telephony.Sms.Intents.SMS_RECEIVED_ACTION -> {
                // A new scope is made for each broadcast, and nothing cancels it when onReceive
                // returns.
                CoroutineScope(Dispatchers.Main).launch {
                    processIfSmsSourceEnabled(this@SMSReceiver, context, intent)
                }
            }
        }
    }
}

private suspend fun processIfSmsSourceEnabled(
    receiver: SMSReceiver,
    context: Context,
    intent: Intent
) {
    // first() takes the current value once, with false passed as the default.
    val sourceFromSms =
        PreferenceFlows.booleanFlow(PreferenceStores.get(context), "SourceFromSms", false).first()
    if (sourceFromSms == true) {
        withContext(Dispatchers.IO) {
            processSms(receiver, context, intent)
        }
    }
}

private suspend fun processSms(
    receiver: SMSReceiver,
    context: Context,
    intent: Intent
) {
    Log.d("SmsReceiver", "SmsReceiver")
    val extras = intent.extras ?: return
    val pdus = extras.get("pdus") as Array<*>?
    if (pdus == null || pdus.isEmpty()) return
    val format = extras.getString("format") ?: return
    // Entries that are not byte arrays are dropped, and every part is decoded with the same format
    // string.
    val messages = pdus.filterIsInstance<ByteArray>().map { SmsMessage.createFromPdu(it, format) }
    if (messages.isEmpty()) return
    // The sender comes from the first part only; a null address becomes "*" further down.
    val sender = messages.first().originatingAddress

    // The same message may be delivered more than once; skip it if its timestamp was already handled.
    if (receiver.lastSmsTimestamp != messages.first().timestampMillis) {
        receiver.lastSmsTimestamp = messages.first().timestampMillis
        // Example: parts stamped 200 and 100 are joined as the body of 100 followed by the body of
        // 200, with no separator.
        val content =
            newClipContentFromPlainText(messages.sortedBy { it.timestampMillis }
                .joinToString("") { it.messageBody })
        // A null content ends processing without storing anything, after the timestamp has already
        // been recorded.
        if (content == null) {
            return
        }
        val smsSender = ClipSender.Sms(ClipSmsSender(sender ?: "*"))
        val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context)
        val appInfo = defaultSmsPackage?.let { AppInfoLoader.loadAppInfo(context, it) }
        // App info is attached only when both the package and its info load; a missing icon leaves
        // the data storage null.
        val app = if (defaultSmsPackage != null && appInfo != null) {
            val icon = AppInfoLoader.iconBytes(appInfo.icon)
            val dataStorage = icon?.let { ClipDataStorage.InMemory(it) }
            ClipApp.Android(newAndroidApp(appInfo.id, defaultSmsPackage), dataStorage)
        } else {
            null
        }
        val clip = Clip(ClipSource(app, null, null, smsSender), content)
        val clipManager = AppGlobals.getClipManager()
        val serviceHolder = AppGlobals.serviceBrowser
        val syncManager = NearbySyncActivityManager(AppGlobals.getNearbySyncManager())
        try {
            // Migrations run before the neighbor query and the upsert, once for each handled
            // message.
            clipManager.runMigrations()
            val neighbors = serviceHolder.historyManager.queryAllServices(true)
            // The returned bundle is what gets sent to the neighbors found just above.
            val result = clipManager.upsertClipWithOptions(
                clip = clip,
                opts = UpsertClipOptions(
                    fileAction = UpsertClipFileAction.COPY,
                ),
            )
            Log.d("SmsReceiver", "clip upserted")
            syncManager.send(result.bundle, neighbors)
            ClipEvents.clipUpdated.postValue(true)
        } catch (e: Exception) {
            AppLog.e("SMSReceiver error : " + e.message.toString(), "SmsReceiver")
        }
    }
}
