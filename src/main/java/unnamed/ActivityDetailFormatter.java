/*
 * Turns activity events and history items into localized text for an activity screen: subject
 * labels, optional highlighted HTML snippets, sync-channel resources, short titles and lists of
 * DetailField label/value rows. Every string lookup goes through the stored Context.
 * addItemDetails and addPeerDetails append to a list the caller passes in, so the order of those
 * calls is the order the rows appear. buildEventDetails builds its own list and puts the caller's
 * extras in the middle of it. Most optional values are skipped when null or blank, and unexpected
 * variants of subject, status or item go to Unreachable.fail and then return null or stop early.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.text.Spanned;

import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.OsPath;
import app.welrizo.sdk.ActivityDeferredReason;
import app.welrizo.sdk.ActivityEvent;
import app.welrizo.sdk.ActivityPreview;
import app.welrizo.sdk.ActivityStatus;
import app.welrizo.sdk.ActivitySubject;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.DeviceRef;
import app.welrizo.sdk.HistoryItem;
import app.welrizo.sdk.ItemContext;
import app.welrizo.sdk.SyncChannel;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.welrizo.sdk.ApiExtKt;
import kotlin.collections.EmptyList;

public final class ActivityDetailFormatter extends BaseViewModel {
    /**
     * Source of every localized string and format lookup here, including in the static
     * formatSubjectContent, which reads it through its formatter argument.
     */
    public final Context context;
    /**
     * Created holding an empty list; state below exposes this same flow read-only, so observers of
     * state see every value set on source.
     */
    public final MutableStateFlow source;
    public final StateFlow state;

    public ActivityDetailFormatter(final Context context) {
        this.context = context;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.source = mutableState;
        this.state = FlowKt.asStateFlow(mutableState);
    }

    /**
     * Returns text unchanged when it is given, otherwise a localized label derived from subject.
     * When quoted is true the result is wrapped as HTML in bold with a fixed font color, between
     * corner brackets if cornerQuotes is set or curly double quotes otherwise. When quoted is
     * false, cornerQuotes has no effect. Example: null text and a Clip whose preview is Files with
     * count 3, quoted false, gives activity_content_files formatted with 3.
     */
    public static final String formatSubjectContent(String text, ActivityDetailFormatter formatter, boolean quoted,
            boolean cornerQuotes, ActivitySubject subject) {
        if (text == null) {
            Context context = formatter.context;
            if (subject instanceof ActivitySubject.Clip) {
                ActivitySubject.Clip clip = (ActivitySubject.Clip) subject;
                ActivityPreview preview = clip.getPreview();
                int resId;
                // Picks the plain label resource for each preview kind; a preview that matches
                // none of them falls to the unknown label rather than failing.
                if (ViewDragCallback.areEqual(preview, ActivityPreview.PlainText.INSTANCE)) {
                    resId = R.string.activity_content_text;
                } else if (ViewDragCallback.areEqual(preview, ActivityPreview.RichText.INSTANCE)) {
                    resId = R.string.activity_content_rich_text;
                } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Image.INSTANCE)) {
                    resId = R.string.activity_content_image;
                } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Video.INSTANCE)) {
                    resId = R.string.activity_content_video;
                } else if (preview instanceof ActivityPreview.Files) {
                    resId = R.string.activity_content_files;
                } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Color.INSTANCE)) {
                    resId = R.string.activity_content_color;
                } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Url.INSTANCE)) {
                    resId = R.string.activity_content_url;
                } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Code.INSTANCE)) {
                    resId = R.string.activity_content_code;
                } else {
                    resId = R.string.activity_content_unknown;
                }

                // The Files label needs the file count as a format argument, so it is formatted
                // here; the resId chosen above is not used in this case.
                if (clip.getPreview() instanceof ActivityPreview.Files) {
                    ActivityPreview files = clip.getPreview();
                    text = context.getString(R.string.activity_content_files,
                            ((ActivityPreview.Files) files).getCount_pVg5ArA());
                } else {
                    text = context.getString(resId);
                }
            } else if (ViewDragCallback.areEqual(subject, ActivitySubject.Doc.INSTANCE)) {
                text = context.getString(R.string.activity_content_doc);
            } else {
                // Subjects other than Clip, Doc and Template go to Unreachable.fail and produce
                // null instead of a label.
                if (!ViewDragCallback.areEqual(subject, ActivitySubject.Template.INSTANCE)) {
                    Unreachable.fail();
                    return null;
                }
                text = context.getString(R.string.activity_content_template);
            }
        }

        if (quoted) {
            if (cornerQuotes) {
                return "\u300c<font color=\"#00A3FF\"><b>" + text + "</b></font>\u300d";
            }

            StringBuilder builder = new StringBuilder("\u201c<font color=\"#00A3FF\"><b>");
            builder.append(text);
            builder.append("</b></font>\u201d");
            return builder.toString();
        } else {
            return text;
        }
    }

    /**
     * Maps a sync channel to its drawable. A null channel throws NullPointerException at the
     * switch, and any other value goes to Unreachable.fail and yields resource id 0.
     */
    public static int getSyncChannelIcon(SyncChannel channel) {
        switch (channel) {
            case CLOUD:
                return R.drawable.icon_data_type_sync_cloud;
            case NEARBY:
                return R.drawable.icon_data_type_sync_nearby;
            default:
                Unreachable.fail();
                return 0;
        }
    }

    /**
     * Same mapping as getSyncChannelIcon, but to the string resource naming the channel, with the
     * same null and fallback behavior.
     */
    public static int getSyncChannelLabel(SyncChannel channel) {
        switch (channel) {
            case CLOUD:
                return R.string.cloud_sync;
            case NEARBY:
                return R.string.nearby_sync;
            default:
                Unreachable.fail();
                return 0;
        }
    }

    /**
     * Builds an ActivityEntry stamped with the event's own timestamp, passing the other arguments
     * through except where the mask overrides them. Example: a mask of 8 keeps the given subtitle
     * and passes a null detail.
     */
    public static ActivityEntry makeItem(ActivityDetailFormatter formatter, ActivityEvent event, int resId,
            Spanned message, String subtitle, String detail, Severity2 severity, ArrayList fields, int defaultsMask) {
        // Bits 4 and 8 of the mask select the defaults for subtitle and detail
        String subtitleValue = (defaultsMask & 4) != 0 ? "" : subtitle;
        String detailValue = (defaultsMask & 8) != 0 ? null : detail;
        return new ActivityEntry(resId, message, subtitleValue, detailValue, event.getTimestampMs_s_VKNKU(), severity,
                fields);
    }

    /**
     * Keeps at most the first 20 characters: a 25-character title is cut to its first 20, and one
     * of 20 or fewer is returned as it is. historyItemTitle uses it for every name or text taken
     * from an item, but not for the Image and Video labels or the Color value.
     */
    public static String truncateForDisplay(String text) {
        return text.length() > 20 ? StringsKt.take(text, 20).concat("") : text;
    }

    /**
     * Adds two rows, peer id then device name, and only when a device is given. A null device id
     * still produces the peer id row, so the pair stays together.
     */
    public final void addPeerDetails(List fields, DeviceRef device) {
        if (device != null) {
            Context context = this.context;
            String deviceId = device.getDeviceId();
            fields.add(new DetailField(context.getString(R.string.activity_detail_peer_id),
                    deviceId == null ? "" : deviceId, false));
            fields.add(new DetailField(context.getString(R.string.activity_detail_device), device.getDisplayName(),
                    false));
        }
    }

    /**
     * Appends an optional subject id row, then a subject type row, then an optional size row.
     */
    public final void addItemDetails(List fields, ItemContext itemContext) {
        String subjectId = itemContext.getSubjectId();
        Context context = this.context;
        // A null or blank subject id adds no row.
        if (subjectId != null) {
            if (StringsKt.isBlank(subjectId)) {
                subjectId = null;
            }

            if (subjectId != null) {
                String subjectIdLabel = context.getString(R.string.activity_detail_subject_id);
                fields.add(new DetailField(subjectIdLabel, subjectId, false));
            }
        }

        // The type text follows the same preview-to-label mapping as formatSubjectContent, with
        // the file count as a format argument for Files.
        String typeLabel = context.getString(R.string.activity_detail_subject_type);
        ActivitySubject subject = itemContext.getSubject();
        String typeText;
        if (subject instanceof ActivitySubject.Clip) {
            ActivityPreview preview = ((ActivitySubject.Clip) subject).getPreview();
            if (ViewDragCallback.areEqual(preview, ActivityPreview.PlainText.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_text);
            } else if (ViewDragCallback.areEqual(preview, ActivityPreview.RichText.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_rich_text);
            } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Image.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_image);
            } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Video.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_video);
            } else if (preview instanceof ActivityPreview.Files) {
                typeText = context.getString(R.string.activity_content_files,
                        Integer.valueOf(((ActivityPreview.Files) preview).getCount_pVg5ArA()));
            } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Color.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_color);
            } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Url.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_url);
            } else if (ViewDragCallback.areEqual(preview, ActivityPreview.Code.INSTANCE)) {
                typeText = context.getString(R.string.activity_content_code);
            } else {
                // Unlike formatSubjectContent, only the explicit Unknown preview gets the unknown
                // label. Any other preview stops the method here, after the subject id row has
                // been added but before the type and size rows.
                if (!ViewDragCallback.areEqual(preview, ActivityPreview.Unknown.INSTANCE)) {
                    Unreachable.fail();
                    return;
                }

                typeText = context.getString(R.string.activity_content_unknown);
            }
        } else if (ViewDragCallback.areEqual(subject, ActivitySubject.Doc.INSTANCE)) {
            typeText = context.getString(R.string.activity_content_doc);
        } else {
            if (!ViewDragCallback.areEqual(subject, ActivitySubject.Template.INSTANCE)) {
                Unreachable.fail();
                return;
            }

            typeText = context.getString(R.string.activity_content_template);
        }

        fields.add(new DetailField(typeLabel, typeText, false));
        // The size is unsigned, so it is parsed from the ULong's text and printed as unsigned to
        // stay exact above Long.MAX_VALUE. Example: 2^63 bytes would be negative as a signed long,
        // but it prints as 9223372036854775808 followed by the bytes unit.
        ULong sizeBytes = itemContext.getSizeBytes_6VbMDqA();
        if (sizeBytes != null) {
            long bytes = Long.parseUnsignedLong(sizeBytes.toString());
            String sizeLabel = context.getString(R.string.activity_detail_size);
            String sizeText = Long.toUnsignedString(bytes) + " "
                    + context.getString(R.string.activity_unit_bytes);
            fields.add(new DetailField(sizeLabel, sizeText, false));
        }
    }

    /**
     * Builds the rows for one event in a fixed order: the optional type, the optional content, the
     * caller's extras as given, the status rows, then the optional correlation id. It returns null
     * and drops the rows built so far when the status or the deferral reason is not one of the
     * handled variants.
     */
    public final ArrayList buildEventDetails(ActivityEvent event, String type, String content, List extras) {
        ArrayList fields = new ArrayList<>();
        int typeRes;
        // An unrecognized type string maps to 0, which drops the type row instead of failing. A
        // null type throws NullPointerException at the string switch.
        switch (type) {
            case "full_sync":
                typeRes = R.string.activity_ptype_full_sync;
                break;
            case "clip_used":
                typeRes = R.string.activity_ptype_clip_used;
                break;
            case "sync_received":
                typeRes = R.string.activity_ptype_sync_received;
                break;
            case "sync_sent":
                typeRes = R.string.activity_ptype_sync_sent;
                break;
            case "capture":
                typeRes = R.string.activity_ptype_capture;
                break;
            case "cleanup":
                typeRes = R.string.activity_ptype_cleanup;
                break;
            default:
                typeRes = 0;
                break;
        }

        Context context = this.context;
        if (typeRes != 0) {
            String typeLabel = context.getString(R.string.activity_detail_type);
            fields.add(new DetailField(typeLabel, ConstraintFormatter.format(typeRes, context, typeLabel), false));
        }

        // Only a null content is skipped; blank content is still shown as a row.
        if (content != null) {
            fields.add(new DetailField(context.getString(R.string.activity_detail_content), content, false));
        }

        // Extras go after type and content but before status, so the status rows come last except
        // for a correlation id.
        fields.addAll(extras);
        ActivityStatus status = event.getStatus();
        // Failed is the only status whose rows pass true as DetailField's third argument. The
        // error message row is added only when the message is not blank.
        if (status instanceof ActivityStatus.Failed) {
            String statusLabel = context.getString(R.string.activity_detail_status);
            fields.add(new DetailField(statusLabel,
                    ConstraintFormatter.format(R.string.activity_status_failed, context, statusLabel), true));
            String message = ((ActivityStatus.Failed) status).getMessage();
            if (StringsKt.isBlank(message)) {
                message = null;
            }

            if (message != null) {
                fields.add(new DetailField(context.getString(R.string.activity_detail_error), message, true));
            }
        } else if (status instanceof ActivityStatus.Deferred) {
            String statusLabel = context.getString(R.string.activity_detail_status);
            fields.add(new DetailField(statusLabel,
                    ConstraintFormatter.format(R.string.activity_status_deferred, context, statusLabel), false));
            ActivityDeferredReason reason = ((ActivityStatus.Deferred) status).getReason();
            // Only the automatic size-limit reason is handled; its note formats both the actual
            // size and the limit with AppIconSizer.formatFileSize.
            if (!(reason instanceof ActivityDeferredReason.AutomaticSizeLimit)) {
                Unreachable.fail();
                return null;
            }

            ActivityDeferredReason.AutomaticSizeLimit limit = (ActivityDeferredReason.AutomaticSizeLimit) reason;
            String note = context.getString(R.string.activity_detail_deferred_by_size,
                    AppIconSizer.formatFileSize(limit.getActualBytes_s_VKNKU()),
                    AppIconSizer.formatFileSize(limit.getLimitBytes_s_VKNKU()));
            fields.add(new DetailField(context.getString(R.string.activity_detail_note), note, false));
        } else if (status instanceof ActivityStatus.Unconfirmed) {
            // Unconfirmed always adds a fixed explanatory note row next to the status row.
            String statusLabel = context.getString(R.string.activity_detail_status);
            fields.add(new DetailField(statusLabel,
                    ConstraintFormatter.format(R.string.activity_status_unconfirmed, context, statusLabel), false));
            String noteLabel = context.getString(R.string.activity_detail_note);
            fields.add(new DetailField(noteLabel,
                    ConstraintFormatter.format(R.string.activity_detail_unconfirmed_reason, context, noteLabel), false));
        } else {
            // Any status other than Success here goes to Unreachable.fail and returns null.
            if (!ViewDragCallback.areEqual(status, ActivityStatus.Success.INSTANCE)) {
                Unreachable.fail();
                return null;
            }

            String statusLabel = context.getString(R.string.activity_detail_status);
            fields.add(new DetailField(statusLabel,
                    ConstraintFormatter.format(R.string.success_status, context, statusLabel), false));
        }

        // A null or blank correlation id adds no row.
        String correlationId = event.getCorrelationId();
        if (correlationId != null) {
            String correlation = null;
            if (!StringsKt.isBlank(correlationId)) {
                correlation = correlationId;
            }

            if (correlation != null) {
                fields.add(new DetailField(context.getString(R.string.activity_detail_correlation), correlation,
                        false));
            }
        }

        return fields;
    }

    /**
     * Gives a short display title for a history item, or null when nothing suitable exists. A clip
     * is described only by its first preview, a doc by its summary title and a template by its
     * summary name.
     */
    public final String historyItemTitle(HistoryItem item) {
        if (item instanceof HistoryItem.Clip) {
            // A clip with no previews gets no title.
            ClipPreviewItem preview = CollectionsKt
                    .firstOrNull(((HistoryItem.Clip) item).getItem().getPreviews());
            if (preview != null) {
                Context context = this.context;
                // Any exception while describing the preview, including the
                // NoWhenBranchMatchedException thrown for an unexpected preview type, is swallowed
                // and leads to a null title.
                try {
                    if (preview instanceof ClipPreviewItem.Image) {
                        return context.getString(R.string.activity_content_image);
                    }
                    if (preview instanceof ClipPreviewItem.Video) {
                        return context.getString(R.string.activity_content_video);
                    }
                    // The color value is returned as it is, without truncation.
                    if (preview instanceof ClipPreviewItem.Color) {
                        return ((ClipPreviewItem.Color) preview).getInner().getColor();
                    }
                    // The title is the first file that has a name, truncated, plus a count of the
                    // remaining files. Example: three files whose first named one has a
                    // 26-character name give that name cut to 20 characters and 2 others through
                    // activity_content_files_multiple. A single file gives just the truncated
                    // name.
                    if (preview instanceof ClipPreviewItem.Files) {
                        Iterable inner = ((ClipPreviewItem.Files) preview).getInner();
                        ArrayList<String> names = new ArrayList<>();
                        for (ClipFile file : (Iterable<ClipFile>) inner) {
                            OsPath filePath = file.getAsset().getReference().getPath();
                            String fileName = ClipboardKt.getOsPathFileNameString(filePath);
                            if (fileName != null) {
                                names.add(fileName);
                            }
                        }

                        // When no file has a name, this branch falls through to the null return.
                        String firstName = (String) CollectionsKt.firstOrNull((List) names);
                        if (firstName != null) {
                            // Others is counted from all files, not only the named ones, so a file
                            // without a name still adds to the count; the clamp keeps the count
                            // from going below zero.
                            int others = ((ClipPreviewItem.Files) preview).getInner().size() - 1;
                            if (others < 0) {
                                others = 0;
                            }

                            if (others > 0) {
                                return context.getString(R.string.activity_content_files_multiple,
                                        truncateForDisplay(firstName), Integer.valueOf(others));
                            }

                            return truncateForDisplay(firstName);
                        }
                    } else {
                        if (!(preview instanceof ClipPreviewItem.PlainText)
                                && !(preview instanceof ClipPreviewItem.RichText)
                                && !(preview instanceof ClipPreviewItem.Url)
                                && !(preview instanceof ClipPreviewItem.Code)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        // Prefers the full text content and falls back to the preview text; a
                        // missing or blank result gives no title.
                        String text = ApiExtKt.getTextContent(preview);
                        if (text == null) {
                            text = ApiExtKt.getPreviewText(preview);
                        }

                        if (text == null || StringsKt.isBlank(text)) {
                            text = null;
                        }

                        if (text != null) {
                            return truncateForDisplay(text);
                        }
                    }
                } catch (Exception e) {
                    // A preview that cannot be described yields no title
                }
            }
        } else if (item instanceof HistoryItem.Doc) {
            String title = ((HistoryItem.Doc) item).getItem().getSummary().getTitle();
            // A null title is treated like a blank one, so the doc gets no title.
            String text = title != null ? title : "";
            if (StringsKt.isBlank(text)) {
                text = null;
            }

            if (text != null) {
                return truncateForDisplay(text);
            }
        } else {
            // Items other than Clip, Doc and Template go to Unreachable.fail and return null.
            if (!(item instanceof HistoryItem.Template)) {
                Unreachable.fail();
                return null;
            }

            // Templates use their summary name the same way docs use their title.
            String name = ((HistoryItem.Template) item).getItem().getSummary().getName();
            String text = name != null ? name : "";
            if (StringsKt.isBlank(text)) {
                text = null;
            }

            if (text != null) {
                return truncateForDisplay(text);
            }
        }

        return null;
    }
}
