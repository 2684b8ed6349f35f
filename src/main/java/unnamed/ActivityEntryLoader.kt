/*
 * Turns recent device activity into display entries: it fetches up to 200 recent events from the
 * device manager, re-sorts them newest first, and makes two passes over that list. The first pass
 * collects the subject ids referenced by capture, sync-sent, sync-received and clip-used payloads,
 * and resolves them in one batch to titles through the clip manager. The second pass builds one
 * entry per event, with a severity, an HTML-parsed title, an icon, a tag and a list of detail
 * rows, handing most of the formatting to ActivityDetailFormatter and LabelFormatter. If the title
 * lookup fails, the error is logged and entries are built without resolved titles instead of the
 * load failing.
 */
package unnamed

import android.text.Html

import app.welrizo.sdk.ActivityPayload
import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.CaptureEntry
import app.welrizo.sdk.CaptureSource
import app.welrizo.sdk.CleanupScope
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.InjectionMethod
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncScope
import app.welrizo.v1.App
import app.welrizo.v1.R

/**
 * The formatter supplies the Android context and history-item titles, appends item and peer detail
 * rows, and wraps each event's details, so every string built here depends on its context.
 */
class ActivityEntryLoader(
    private val formatter: ActivityDetailFormatter,
) {

    /**
     * Returns the entries in the same order as the sorted events, because the second loop appends
     * exactly one entry per event, so an empty event list gives an empty result.
     */
    suspend fun load(): List<ActivityEntry> {
        val context = formatter.context
        App.instance
        // The argument 200 caps how many events are fetched, and sortedWith then imposes the
        // recent-time-descending order that the output keeps.
        val events = DeviceManagerProvider.get()
            .recentEvents_WZ4Q5Ns(200)
            .sortedWith(EventSortKey.RECENT_TIME_DESC)

        // Holds subject ids in event order and may contain duplicates, which are removed before
        // the lookup.
        val subjectIds = ArrayList<String>()
        for (event in events) {
            // The elvis continue skips events with no subject: FullSync and Cleanup payloads, and
            // SyncReceived events whose item is null.
            val id = when (val p = event.payload) {
                is ActivityPayload.Capture -> p.item.subjectId
                is ActivityPayload.SyncSent -> p.item.subjectId
                is ActivityPayload.SyncReceived -> p.item?.subjectId
                is ActivityPayload.ClipUsed -> p.item.subjectId
                else -> null
            } ?: continue
            subjectIds.add(id)
        }
        // distinct keeps the first occurrence of each id in order, so if three events reference
        // the same subject, the batch query receives that id once.
        val uniqueIds = subjectIds.distinct()

        // When no event carries a subject, the clip manager is not queried at all.
        val subjectResolver: Map<String, String?> = if (uniqueIds.isEmpty()) {
            emptyMap()
        } else {
            try {
                val app = App.instance
                val manager = AppGlobals.getClipManager()
                // Each returned history item is keyed by its summary id whatever its Clip, Doc or
                // Template variant; ids the query does not return are simply absent, and if two
                // items share an id, associate keeps the later one.
                manager.queryHistoriesByIds(uniqueIds).associate { item ->
                    val id = when (item) {
                        is HistoryItem.Clip -> item.item.summary.id
                        is HistoryItem.Doc -> item.item.summary.id
                        is HistoryItem.Template -> item.item.summary.id
                    }
                    id to formatter.historyItemTitle(item)
                }
            } catch (e: Exception) {
                // Falling back to an empty map lets every entry still be built, just as if no
                // titles had been found.
                Logger2.logError("ActivityLog hydrate failed: ", e, "ActivityLogViewModel", null)
                emptyMap()
            }
        }

        val result = ArrayList<ActivityEntry>()
        for (event in events) {
            // Repeats the first pass's extraction without skipping, since every event, with or
            // without a subject, needs an entry here.
            val subjectId = when (val p = event.payload) {
                is ActivityPayload.Capture -> p.item.subjectId
                is ActivityPayload.SyncSent -> p.item.subjectId
                is ActivityPayload.SyncReceived -> p.item?.subjectId
                is ActivityPayload.ClipUsed -> p.item.subjectId
                else -> null
            }
            // Null when the event has no subject, when the query did not return that id, when
            // historyItemTitle gave null, or after a failed lookup.
            val subjectTitle = subjectId?.let { subjectResolver[it] }
            // Failed maps to ERROR, Deferred and Unconfirmed both map to WARNING, and Success maps
            // to NONE; the failed-receive branch below overrides this with ERROR.
            val activityStatus = when (val status = event.status) {
                is ActivityStatus.Failed -> Severity2.ERROR
                is ActivityStatus.Deferred, is ActivityStatus.Unconfirmed -> Severity2.WARNING
                ActivityStatus.Success -> Severity2.NONE
            }

            // True only when the first configured locale's language code is "zh"; the value is
            // passed to every formatSubjectContent call.
            val isChinese = context.resources.configuration.locales[0].language == "zh"
            // Disambiguation is requested exactly when a title was resolved for this event's
            // subject.
            val disambiguate = subjectTitle != null

            // The content string may carry HTML markup, because it is parsed as HTML once the
            // payload-specific text is chosen.
            val content = when (val p = event.payload) {
                is ActivityPayload.Capture -> ActivityDetailFormatter.formatSubjectContent(
                    subjectTitle, formatter, disambiguate, isChinese, p.item.subject
                )
                is ActivityPayload.SyncSent -> {
                    context.getString(R.string.activity_title_sync_sent, ActivityDetailFormatter.formatSubjectContent(
                        subjectTitle, formatter, disambiguate, isChinese, p.item.subject
                    ))
                }
                is ActivityPayload.SyncReceived -> {
                    val item = p.item
                    if (item != null) {
                        val subjectStr = ActivityDetailFormatter.formatSubjectContent(
                            subjectTitle, formatter, disambiguate, isChinese, item.subject
                        )
                        // Whether the received item was applied to the clipboard selects between
                        // two title strings around the same subject text.
                        if (p.appliedToClipboard) {
                            context.getString(R.string.activity_title_sync_received_applied, subjectStr)
                        } else {
                            context.getString(R.string.activity_title_sync_received, subjectStr)
                        }
                    } else {
                        // Uses the failure message only when the status is Failed and the message
                        // is non-blank; for example, a null item with a Success status, or a
                        // Failed status with the message "  ", falls back to the unknown-content
                        // string.
                        val err = (event.status as? ActivityStatus.Failed)?.message.orEmpty().ifBlank { context.getString(R.string.activity_content_unknown) }
                        context.getString(R.string.activity_title_sync_receive_failed, err)
                    }
                }
                is ActivityPayload.FullSync -> context.getString(
                    R.string.activity_title_full_sync, p.summary.completed.toInt(), p.summary.total.toInt()
                )
                is ActivityPayload.ClipUsed -> context.getString(
                    R.string.activity_title_clip_used, ActivityDetailFormatter.formatSubjectContent(
                        subjectTitle, formatter, disambiguate, isChinese, p.item.subject
                    )
                )
                is ActivityPayload.Cleanup -> context.getString(R.string.activity_title_cleanup, p.count.toInt())
            }

            // Legacy mode parses all markup in content, including any that comes from subject
            // text, into the styled title.
            val titleAnnotated = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)

            result.add(
                when (val p = event.payload) {
                    is ActivityPayload.Capture -> {
                        // An exhaustive mapping from every capture source to its settings icon; a
                        // new CaptureSource value will not compile until it is given an icon here.
                        val icon = when (p.source) {
                            CaptureSource.CLIPBOARD_MONITOR -> R.drawable.icon_setting_clipboard
                            CaptureSource.SMS -> R.drawable.icon_setting_sms
                            CaptureSource.SCREENSHOT -> R.drawable.icon_setting_screenshot
                            CaptureSource.SYSTEM_SHARE -> R.drawable.icon_setting_share
                            CaptureSource.SHORTCUT -> R.drawable.icon_setting_shortcuts
                        }
                        // The same capture-source label is used both as the tag and as the source
                        // detail row below.
                        val tag = LabelFormatter.captureSourceLabel(p.source, context)
                        val details = buildList<DetailField> {
                            add(DetailField(context.getString(R.string.source), LabelFormatter.captureSourceLabel(p.source, context), false))
                            add(DetailField(context.getString(R.string.activity_detail_entry),
                                when (p.entry) { CaptureEntry.FOREGROUND -> context.getString(R.string.activity_entry_foreground); CaptureEntry.BACKGROUND -> context.getString(R.string.activity_entry_background) },
                                false
                            ))
                            // Item rows are appended to this builder, so they follow the source
                            // and entry rows in display order.
                            formatter.addItemDetails(this, p.item)
                        }
                        // Capture passes its tag as the sixth argument and null as the seventh,
                        // while the sync branches do the reverse.
                        ActivityDetailFormatter.makeItem(formatter, event, icon, titleAnnotated, tag, null, activityStatus, formatter.buildEventDetails(event, "capture", subjectTitle, details), 0)
                    }
                    is ActivityPayload.SyncSent -> {
                        val peerName = p.peer?.displayName
                        val icon = ActivityDetailFormatter.getSyncChannelIcon(p.channel)
                        val tag = when (p.channel) {
                            // A nearby send with a known peer names that peer, a nearby send
                            // without one reads as sent to all, and a cloud send ignores the peer.
                            SyncChannel.NEARBY -> if (peerName != null) context.getString(R.string.activity_peer_to, peerName) else context.getString(R.string.activity_peer_to_all)
                            SyncChannel.CLOUD -> context.getString(R.string.activity_peer_to_cloud)
                        }
                        val details = buildList<DetailField> {
                            add(DetailField(context.getString(R.string.activity_detail_channel), context.getString(ActivityDetailFormatter.getSyncChannelLabel(p.channel)), false))
                            add(DetailField(context.getString(R.string.activity_detail_scope), when (p.scope) {
                                SyncScope.BROADCAST -> context.getString(R.string.activity_scope_broadcast)
                                SyncScope.TARGETED -> context.getString(R.string.activity_scope_targeted)
                            }, false))
                            formatter.addPeerDetails(this, p.peer)
                            formatter.addItemDetails(this, p.item)
                        }
                        ActivityDetailFormatter.makeItem(formatter, event, icon, titleAnnotated, null, tag, activityStatus, formatter.buildEventDetails(event, "sync_sent", subjectTitle, details), 0)
                    }
                    is ActivityPayload.SyncReceived -> {
                        val peerName = p.peer?.displayName
                        val icon = ActivityDetailFormatter.getSyncChannelIcon(p.channel)
                        // A peer name takes precedence over the cloud label, so a nearby receive
                        // with no peer gets no tag.
                        val tag = when {
                            peerName != null -> context.getString(R.string.activity_peer_from, peerName)
                            p.channel == SyncChannel.CLOUD -> context.getString(R.string.activity_peer_from_cloud)
                            else -> null
                        }
                        val item = p.item
                        // A null item is the failed-receive case that the title text above also
                        // handles.
                        if (item == null) {
                            val err = (event.status as? ActivityStatus.Failed)?.message.orEmpty()
                            val details = buildList<DetailField> {
                                add(DetailField(context.getString(R.string.activity_detail_channel), context.getString(ActivityDetailFormatter.getSyncChannelLabel(p.channel)), false))
                                add(DetailField(context.getString(R.string.activity_detail_applied), context.getString(if (p.appliedToClipboard) R.string.activity_bool_yes else R.string.activity_bool_no), false))
                                formatter.addPeerDetails(this, p.peer)
                                // A receive-failed row takes the place of the item rows that the
                                // success path adds.
                                add(DetailField(context.getString(R.string.activity_detail_subject_type), context.getString(R.string.activity_detail_receive_failed), true))
                            }
                            // Severity is forced to ERROR here whatever the event's status, unlike
                            // the other branches, which use activityStatus.
                            ActivityDetailFormatter.makeItem(formatter, event, icon, titleAnnotated, null, tag, Severity2.ERROR, formatter.buildEventDetails(event, "sync_received", subjectTitle, details), 0)
                        } else {
                            val details = buildList<DetailField> {
                                add(DetailField(context.getString(R.string.activity_detail_channel), context.getString(ActivityDetailFormatter.getSyncChannelLabel(p.channel)), false))
                                add(DetailField(context.getString(R.string.activity_detail_applied), context.getString(if (p.appliedToClipboard) R.string.activity_bool_yes else R.string.activity_bool_no), false))
                                formatter.addPeerDetails(this, p.peer)
                                formatter.addItemDetails(this, item)
                            }
                            ActivityDetailFormatter.makeItem(formatter, event, icon, titleAnnotated, null, tag, activityStatus, formatter.buildEventDetails(event, "sync_received", subjectTitle, details), 0)
                        }
                    }
                    is ActivityPayload.FullSync -> {
                        // The failed count appears only in these details; the title shows just the
                        // completed and total counts.
                        val details = listOf(
                            DetailField(context.getString(R.string.activity_detail_completed), p.summary.completed.toString(), false),
                            DetailField(context.getString(R.string.failed), p.summary.failed.toString(), false),
                            DetailField(context.getString(R.string.activity_detail_total), p.summary.total.toString(), false)
                        )
                        // Full sync always uses the cloud sync icon and passes no tags.
                        ActivityDetailFormatter.makeItem(formatter, event, R.drawable.icon_data_type_sync_cloud, titleAnnotated, null, null, activityStatus, formatter.buildEventDetails(event, "full_sync", subjectTitle, details), 0)
                    }
                    is ActivityPayload.ClipUsed -> {
                        // As with capture, the method label is used both as the tag and as the
                        // method detail row.
                        val tag = LabelFormatter.methodLabel(p.method, context)
                        val details = buildList<DetailField> {
                            add(DetailField(context.getString(R.string.activity_detail_method), LabelFormatter.methodLabel(p.method, context), false))
                            add(DetailField(context.getString(R.string.activity_detail_injection),
                                when (p.injection) {
                                    InjectionMethod.PASTE -> context.getString(R.string.activity_injection_paste)
                                    InjectionMethod.TYPE -> context.getString(R.string.activity_injection_type)
                                    InjectionMethod.CLIPBOARD_ONLY -> context.getString(R.string.activity_injection_clipboard_only)
                                    InjectionMethod.DRAG -> context.getString(R.string.activity_method_drag)
                                },
                                false
                            ))
                            // Matched text is shown only when it is non-null and not blank, so
                            // both an empty string and whitespace alone omit the row.
                            val matched = p.matched?.takeIf { it.isNotBlank() }
                            if (matched != null) add(DetailField(context.getString(R.string.activity_detail_matched), matched, false))
                            formatter.addItemDetails(this, p.item)
                        }
                        ActivityDetailFormatter.makeItem(formatter, event, R.drawable.icon_setting_general_qiuck_input, titleAnnotated, tag, null, activityStatus, formatter.buildEventDetails(event, "clip_used", subjectTitle, details), 0)
                    }
                    is ActivityPayload.Cleanup -> {
                        val details = buildList<DetailField> {
                            add(DetailField(context.getString(R.string.activity_detail_scope), when (p.scope) {
                                CleanupScope.CLEAR_HISTORY -> context.getString(R.string.activity_scope_clear_history)
                                CleanupScope.DELETE_SELECTED -> context.getString(R.string.activity_scope_delete_selected)
                            }, false))
                            // The detail row shows the raw count value, while the title used count
                            // converted to Int.
                            add(DetailField(context.getString(R.string.activity_detail_count), p.count.toString(), false))
                        }
                        ActivityDetailFormatter.makeItem(formatter, event, R.drawable.icon_setting_general_data_manager, titleAnnotated, null, null, activityStatus, formatter.buildEventDetails(event, "cleanup", subjectTitle, details), 0)
                    }
                }
            )
        }
        // The returned list holds one entry per fetched event, in the newest-first order.
        return result
    }
}
