package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.core.ImageCaptureException;
import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.ClipCollectionOpenRule;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ParcelableSegment;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.files.ClipFilesContentView;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.QrCodeScannerActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bodies of DispatchFunction3 kinds that no code constructs (kinds 8, 17, 21, 22, 23), moved here line for
 * line from the switch in DispatchFunction3. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class DispatchFunction3UncalledKinds {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 16 action. first is the entry id, second the name of the target set's key
     * and third that key.
     */
    DispatchFunction3UncalledKinds(RecentPrefs prefs, String entryId, String targetKeyName, TextValue2 targetKey) {
        this.kind = 16;
        this.first = entryId;
        this.second = targetKeyName;
        this.third = targetKey;
    }

    /**
     * Builds the kind 22 action: first holds the queue and third the capture that may be retried.
     */
    DispatchFunction3UncalledKinds(FilterActionQueue queue, ResultProvider provider, CaptureOptions options, PendingCapture capture) {
        this.kind = 22;
        this.first = queue;
        this.second = provider;
        this.third = capture;
    }

    Object kind8(Object arg) throws Throwable {
                {
                    View view = (View) first;
                    ClipPreviewPopup popup = (ClipPreviewPopup) second;
                    Context context = (Context) third;
                    ParcelableSegment segment = (ParcelableSegment) arg;
                    segment.getClass();
                    ViewUtils.runWhenLaidOut(view);
                    popup.getClass();
                    String content = segment.getContent();
                    // The popup is dismissed even when the segment has no content or its text
                    // yields no history item.
                    if (content != null) {
                        ClipHistoryItem item = ClipUtilsKt.historyItemFromText(ClipHistoryItem.Companion, content);
                        if (item != null) {
                            CoroutineLauncher.launch(popup.scope, null, null, new ClipHistoryCopyCoroutine(context, item, null), 3);
                        }
                    }
                    popup.dismiss();
                    return unit;
                }
    }

    Object kind17(Object arg) throws Throwable {
                {
                    ClipKitBootstrapper bootstrapper = (ClipKitBootstrapper) first;
                    CameraBinding binding = (CameraBinding) second;
                    QrCodeScannerActivity activity = (QrCodeScannerActivity) third;
                    Void result = (Void) arg;
                    // The scanner activity's bindings go with the camera binding. The Void
                    // argument is returned unchanged.
                    bootstrapper.attachCameraProvider(binding, ActivityBindings.of(activity));
                    return result;
                }
    }

    Object kind21(Object arg) throws Throwable {
                {
                    MultiLambda handler = (MultiLambda) first;
                    ClipboardState2 state = (ClipboardState2) second;
                    UndeliveredHandler onUndelivered = (UndeliveredHandler) third;
                    Throwable error = (Throwable) arg;
                    // The handler runs before the channel closes. Closing with the same error then
                    // stops further sends.
                    handler.invoke(error);
                    CommandChannel channel = (CommandChannel) state.channel;
                    channel.close(error, false);
                    // hand every element still buffered to the undelivered handler
                    while (true) {
                        // Drains until the first null result, handing each leftover element to
                        // onUndelivered with the closing error.
                        Object element = ResultWrapper4.getOrNull(channel.tryReceive());
                        if (element == null) {
                            return unit;
                        }
                        onUndelivered.invoke(element, error);
                    }
                }
    }

    Object kind22(Object arg) throws Throwable {
                {
                    FilterActionQueue queue = (FilterActionQueue) first;
                    PendingCapture capture = (PendingCapture) third;
                    Throwable error = (Throwable) arg;
                    // only a capture failing with error code 3 is retried
                    if (!(error instanceof ImageCaptureException) || ((ImageCaptureException) error).getImageCaptureError() != 3) {
                        // Any other error ends in a NullPointerException here.
                        throw null;
                    }
                    // The retry runs in the session's scope with the same queue and capture.
                    CoroutineLauncher.launch(queue.session.scope, null, null, new ContinuationTask(queue, capture, null, null), 3);
                    return unit;
                }
    }

    Object kind23(Object arg) throws Throwable {
                {
                    ConfigState2 state = (ConfigState2) first;
                    ConfigEntry entry = (ConfigEntry) second;
                    ConfigOption option = (ConfigOption) third;
                    ItemAction2 action = (ItemAction2) arg;
                    action.getClass();
                    ((TransferHandler) state.handler).handle(entry, option, action);
                    return unit;
                }
    }


    Object kind16(Object arg) throws Throwable {
                {
                    // Keeps a count, the last entry id and one id set per key in the store.
                    // Returns null.
                    String entryId = (String) first;
                    String targetKeyName = (String) second;
                    TextValue2 targetKey = (TextValue2) third;
                    PreferencesStore store = (PreferencesStore) arg;
                    Long zeroCount = 0L;
                    TextValue2 countKey = RecentPrefs.countKey;
                    TextValue2 lastKey = RecentPrefs.lastKey;
                    // Repeating the last entry never changes the count. It only moves the id when
                    // its current set's key differs from the target name.
                    if (((String) CopyBehavior.getOrDefault(store, lastKey, "")).equals(entryId)) {
                        TextValue2 currentKey = RecentPrefs.findKey(store, entryId);
                        if (currentKey != null && !currentKey.value.equals(targetKeyName)) {
                            // move the entry from its current set to the target set
                            TextValue2 oldKey = RecentPrefs.findKey(store, entryId);
                            if (oldKey != null) {
                                HashSet set = new HashSet<>((Collection) CopyBehavior.getOrDefault(store, oldKey, new HashSet<>()));
                                set.remove(entryId);
                                if (set.isEmpty()) {
                                    store.remove(oldKey);
                                } else {
                                    store.set(oldKey, set);
                                }
                            }
                            HashSet set = new HashSet<>((Collection) CopyBehavior.getOrDefault(store, targetKey, new HashSet<>()));
                            set.add(entryId);
                            store.set(targetKey, set);
                        }
                    } else {
                        long count = (Long) CopyBehavior.getOrDefault(store, countKey, zeroCount);
                        // Eviction fires only when the stored count is exactly 29. 29 is cut to 28
                        // and then written back as 29, so the count stays below 30.
                        if (count + 1L == 30L) {
                            // at the limit, evict the smallest stored id
                            long currentCount = (Long) CopyBehavior.getOrDefault(store, countKey, zeroCount);
                            Set oldestSet = new HashSet<>();
                            String oldestId = null;
                            for (Map.Entry entry : (Set<Map.Entry>) store.asMap().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set value = (Set) entry.getValue();
                                    for (String id : (Set<String>) value) {
                                        // Ids are compared as strings, so "10" counts as smaller
                                        // than "9". Every Set-valued entry in the store is
                                        // scanned.
                                        if (oldestId != null && oldestId.compareTo(id) <= 0) {
                                            continue;
                                        }
                                        oldestKeyName = ((TextValue2) entry.getKey()).value;
                                        oldestId = id;
                                        oldestSet = value;
                                    }
                                }
                            }
                            HashSet remaining = new HashSet<>(oldestSet);
                            remaining.remove(oldestId);
                            oldestKeyName.getClass();
                            store.set(new TextValue2(oldestKeyName), remaining);
                            // Uses the re-read count, so the write below stores the same number
                            // the eviction started from.
                            count = currentCount - 1L;
                            store.set(countKey, count);
                        }
                        // The id is added and the count raised even when the target set already
                        // held it.
                        HashSet set = new HashSet<>((Collection) CopyBehavior.getOrDefault(store, targetKey, new HashSet<>()));
                        set.add(entryId);
                        store.set(targetKey, set);
                        store.set(countKey, count + 1L);
                        store.set(lastKey, entryId);
                    }
                    return null;
                }
    }

    // The default branch (the plugin detail issue banner, IssueCard)
    Object kindDefault(Object arg) throws Throwable {
                    IssueCard card = (IssueCard) first;
                    PluginDetailActivity activity = (PluginDetailActivity) second;
                    BannerLevel level = (BannerLevel) third;
                    LinearLayout layout = (LinearLayout) arg;
                    CollectionOpenRuleManager spec = PluginDetailActivity.DEFAULT_SPEC;
                    layout.getClass();
                    // Tagged "banner" so the layout can be found again.
                    layout.setTag("banner");
                    PluginFormViews.addStatusTitle(layout, card.title.resolve(activity), level);
                    PluginFormViews.addBodyTextWithDefaults(layout, card.body.resolve(activity), 4, 2);
                    FieldLabel detail = card.detail;
                    if (detail != null) {
                        PluginFormViews.addBodyText(layout, detail.resolve(activity), true, 4);
                    }
                    LinearLayout actions = new LinearLayout(layout.getContext());
                    actions.setOrientation(0);
                    // 8388613 is end gravity, which puts the action buttons at the trailing edge.
                    actions.setGravity(8388613);
                    activity.addActionButton(actions, "banner-action", card.primaryLabel, card.primaryAction);
                    activity.addActionButton(actions, "banner-action-2", card.secondaryLabel, card.secondaryAction);
                    // The action row is added only if addActionButton put at least one button in
                    // it.
                    if (actions.getChildCount() > 0) {
                        PluginFormViews.addViewWithTopMargin(layout, actions, 4);
                    }
                    return unit;
    }
}
