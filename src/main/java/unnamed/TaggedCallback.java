/*
 * A single class stands in for many small callbacks: each instance carries a byte tag and two
 * untyped payloads, and each interface method switches on the tag to pick a branch that casts the
 * payloads to the types that branch expects. The tag, the payload order and the payload types must
 * therefore agree at the point of construction, or the cast fails only when the callback fires.
 * Branches cover CameraX surface completers, list taps in the collection settings screens,
 * Firebase component factories, a remote config fetch chain in which the tag 11 branch continues
 * into a new tag 12 instance, a realtime config connection, in-app review, a pro-license menu and
 * window nudging. Methods without a switch ignore the tag and read the payloads directly.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;
import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.clipboard.Clip;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.CollectionOpenRuleUi;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.ErrorBannerItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.bean.enums.ProMenuAction;
import app.welrizo.v1.ui.more.MoreFragment;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.widget.BannerStripView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback implementation; {@code $tag} selects which behaviour each interface method runs.
 */
public final class TaggedCallback implements ViewDragState.Host, OnViewActionListener, CompleterResolver, ComponentFactory, Continuation, EventDispatcher, Sink, SwipeRefreshLayout.OnRefreshListener, AccessibilityViewCommand, OnCompleteListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Chooses the branch in every switching method; the same value means different things in
     * different methods, so a value only makes sense together with the method that will be called.
     */
    public final byte $tag;
    /**
     * First payload, cast per branch; nothing checks its type until the callback runs, where a
     * mismatch throws ClassCastException.
     */
    public final Object p0;
    public final Object p1;

    /**
     * Payloads come first and the tag last, as in the tag 12 continuation built later in then:
     * handler, start date, tag 12.
     */
    public TaggedCallback(Object obj, Object obj2, byte b) {
        this.$tag = b;
        this.p0 = obj;
        this.p1 = obj2;
    }

    /**
     * Returns a debug label for the completer while arranging for it to be completed elsewhere:
     * tag 17 runs work on an executor, tag 28 parks the completer, and any other tag hands a
     * surface to a preview request.
     */
    @Override
    public final Object visit(CompleterHandle completerHandle) {
        byte $tag = this.$tag;
        Object dVar = this.p1;
        Object obj = this.p0;
        switch ($tag) {
            case 17:
                Executor executor = (Executor) obj;
                DelegateTask delegateTask = (DelegateTask) dVar;
                // The flag starts false and is set by the cancellation listener; the direct
                // executor runs that listener on the cancelling thread, so the runnable sees the
                // flag without waiting on another queue.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                completerHandle.addCancellationListener(() -> atomicBoolean.set(true), DirectExecutor.INSTANCE);
                // The runnable gets the flag, the completer and the delegate task, so it can check
                // for cancellation and complete the handle itself.
                executor.execute(new ClipTaskRunnable(atomicBoolean, completerHandle, delegateTask, (byte) 14));
                return "setForegroundAsync";
            case 28:
                SurfaceRequest imageSource = (SurfaceRequest) obj;
                ((AtomicReference) dVar).set(completerHandle);
                // The request's hashCode keeps labels from different requests apart in debug
                // output.
                return "SurfaceRequest-surface-recreation(" + imageSource.hashCode() + ")";
            default:
                PreviewRequest r2 = (PreviewRequest) obj;
                Surface surface = (Surface) dVar;
                LogGate.debug("TextureViewImpl", "Surface set on Preview.");
                // The completer's onSuccess is the result listener, so the completer resolves only
                // when the request reports back on the main thread executor.
                r2.request.provideSurface(surface, CameraXExecutors.mainThreadExecutor(), completerHandle::onSuccess);
                return "provideSurface[request=" + r2.request + " surface=" + surface + "]";
        }
    }

    @Override
    public final void onAction(ItemListAdapter adapterHelper, View view, int i) {
        byte $tag = this.$tag;
        CollectionsItem collectionsItem = null;
        Object obj = this.p1;
        Object obj2 = this.p0;
        switch ($tag) {
            case 0:
                BannerStripView bannerStripView = (BannerStripView) obj2;
                Function1 function1 = (Function1) obj;
                int defaultState = BannerStripView.INITIAL_STATE;
                ViewUtils.runWhenLaidOut(view);
                // getOrNull guards against a position that no longer matches the adapter's list,
                // such as after a removal.
                ErrorBannerItem errorBannerItem = (ErrorBannerItem) CollectionUtils.getOrNull(i, bannerStripView.adapter.getItems());
                if (errorBannerItem != null) {
                    function1.invoke(errorBannerItem);
                }
                return;
            case 6:
                ItemListAdapter folderAdapter = (ItemListAdapter) obj2;
                CollectionOpenRuleActivity collectionOpenRuleActivity = (CollectionOpenRuleActivity) obj;
                SetupSupport collectionTag = CollectionOpenRuleActivity.setupSupport;
                CollectionOpenRuleUi collectionOpenRuleUi = (CollectionOpenRuleUi) CollectionUtils.getOrNull(i, folderAdapter.getItems());
                if (collectionOpenRuleUi != null) {
                    // The order of these labels fixes the indexes the click listener receives: 0
                    // edits apps, 1 changes the collection, 2 deletes.
                    String[] strArr = {collectionOpenRuleActivity.getString(R.string.quick_input_rule_edit_apps), collectionOpenRuleActivity.getString(R.string.quick_input_rule_change_collection), collectionOpenRuleActivity.getString(R.string.delete)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(collectionOpenRuleActivity);
                    String collectionName = collectionOpenRuleUi.getCollectionName();
                    // An empty collection name falls back to the automatic-open label, so the
                    // dialog title is never blank.
                    if (collectionName.length() == 0) {
                        collectionName = collectionOpenRuleActivity.getString(R.string.quick_input_auto_open_collection);
                    }
                    builder.setTitle(collectionName).setItems(strArr, new CollectionRuleClickListener(collectionOpenRuleActivity, collectionOpenRuleUi, (byte) 1)).setNegativeButton(R.string.cancel, null).show();
                }
                return;
            case 7:
                ItemListAdapter collectionListAdapter = (ItemListAdapter) obj2;
                CollectionsSettingActivity collectionsSettingActivity = (CollectionsSettingActivity) obj;
                TypedAdapter companion = CollectionsSettingActivity.companion;
                CollectionsItem collectionsItem2 = (CollectionsItem) collectionListAdapter.getItemOrNull(i);
                if (collectionsItem2 != null) {
                    // Only deletable collections open the edit dialog; a tap on a non-deletable
                    // item leaves collectionsItem null and is ignored.
                    if (collectionsItem2.getCanDelete()) {
                        collectionsItem = collectionsItem2;
                    }
                    if (collectionsItem != null) {
                        // Passes true together with the item's id, title, color and marker so the
                        // dialog opens filled with this collection's values.
                        collectionsSettingActivity.showCollectionDialog(true, collectionsItem.getId(), collectionsItem.getTitle(), collectionsItem.getColor(), collectionsItem.getMarker());
                    }
                }
                return;
            default:
                CollectionsSettingActivity collectionsSettingActivity2 = (CollectionsSettingActivity) obj2;
                ColorAdapter colorAdapter = (ColorAdapter) obj;
                TypedAdapter companion2 = CollectionsSettingActivity.companion;
                ViewUtils.runWhenLaidOut(collectionsSettingActivity2.getBinding().root);
                // The new selection is stored before the refresh; notifyDataSetChanged rebinds
                // every row so both the old and the new swatch redraw.
                colorAdapter.selectedIndex = i;
                colorAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final Object create(ComponentContainer dependencyContainer) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        String str = (String) this.p0;
        switch ($tag) {
            case 9:
                Component onEvent = (Component) obj;
                try {
                    // The section wraps the delegated factory call; the finally block ends it even
                    // when the factory throws, keeping begin and end balanced on this thread.
                    Trace.beginSection(str);
                    return onEvent.getFactory().create(dependencyContainer);
                } finally {
                    Trace.endSection();
                }
            default:
                // The extractor's kind decides which platform value is reported under the library
                // name; any value that cannot be read stays an empty string.
                VersionExtractor errors = (VersionExtractor) obj;
                Context context = dependencyContainer.get(Context.class);
                byte b = errors.kind;
                String str3 = "";
                switch (b) {
                    case 18:
                        // getApplicationInfo is null-checked, leaving the value empty when no info
                        // is returned.
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str3 = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 19:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str3 = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 20:
                        // Checks run in order television, watch, automotive, embedded and the
                        // first match wins; a device with none of these features reports an empty
                        // string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str3 = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str3 = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str3 = "auto";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str3 = "embedded";
                        }
                        break;
                    default:
                        // The installer name is null when the platform does not know who installed
                        // the package, which leaves the value empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str3 = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion(str, str3);
        }
    }

    @Override
    public final Object then(Task task) {
        byte $tag = this.$tag;
        switch ($tag) {
            case 11:
                ConfigFetchHandler clipKitBootstrapper = (ConfigFetchHandler) this.p0;
                HashMap hashMap = (HashMap) this.p1;
                Executor executor = (Executor) clipKitBootstrapper.executor;
                ConfigSource configHolder = (ConfigSource) clipKitBootstrapper.configHolder;
                ConfigStore configStore = (ConfigStore) clipKitBootstrapper.configStore;
                Date date = new Date(System.currentTimeMillis());
                // The cache check applies only when the incoming task succeeded; a failed prior
                // task always goes on to a fetch attempt.
                if (task.isSuccessful()) {
                    // The stored time defaults to -1 when no fetch was ever recorded, and it is
                    // compared with UNSET_DATE to skip the interval check in that case.
                    Date lastFetchDate = new Date(configStore.prefs.getLong("last_fetch_time_in_millis", -1L));
                    // The cached values stay while the minimum fetch interval (12 hours unless set)
                    // has not passed since the last successful fetch.
                    if (!lastFetchDate.equals(ConfigStore.UNSET_DATE) && date.before(new Date(lastFetchDate.getTime() + configStore.prefs.getLong("minimum_fetch_interval_in_seconds", 43200L) * 1000L))) {
                        // Example: last fetch at time T with the default interval gives a cutoff
                        // of T plus 43,200,000 ms, so a call one hour after T returns this cached
                        // result without fetching.
                        return Tasks.forResult(new ConfigResult(2, null, null));
                    }
                }
                Date throttledUntil = null;
                Date date2 = configStore.getBackoff().backoffEnd;
                // A backoff end in the future means the caller is still throttled; a past end
                // leaves throttledUntil null.
                if (date.before(date2)) {
                    throttledUntil = date2;
                }
                Task d;
                if (throttledUntil != null) {
                    // The remaining wait is shown in seconds through formatElapsedTime, so 90
                    // seconds left appears as 01:30.
                    String message = "Fetch is throttled. Please wait before calling fetch again: " + DateUtils.formatElapsedTime((throttledUntil.getTime() - date.getTime()) / 1000L);
                    throttledUntil.getTime();
                    d = Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(message));
                } else {
                    Task[] tasks = new Task[2];
                    ConfigSource configSource = configHolder;
                    Task primaryTask = tasks[0] = configSource.primaryTask();
                    Task secondaryTask = tasks[1] = configSource.secondaryTask();
                    // whenAllComplete waits for both source tasks even if one fails, so
                    // FetchCallback can read each task's own result or error.
                    d = Tasks.whenAllComplete(tasks).continueWithTask(executor, new FetchCallback(clipKitBootstrapper, primaryTask, secondaryTask, date, hashMap));
                }
                // Every path, including the cached and throttled ones, is chained into a tag 12
                // instance carrying the same start date, so each outcome is recorded.
                return d.continueWithTask(executor, new TaggedCallback(clipKitBootstrapper, date, (byte) 12));
            case 12:
                ConfigFetchHandler clipKitBootstrapper2 = (ConfigFetchHandler) this.p0;
                Date date3 = (Date) this.p1;
                // On success the stored fetch time is the date captured when tag 11 started, not
                // when the fetch finished.
                if (task.isSuccessful()) {
                    ConfigStore configStore2 = (ConfigStore) clipKitBootstrapper2.configStore;
                    // Every preference write here happens under the store's lock so status and
                    // time updates from concurrent fetches do not interleave.
                    synchronized (configStore2.lock) {
                        configStore2.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date3.getTime()).apply();
                    }
                } else {
                    // A failed task with a null exception records nothing; otherwise a throttled
                    // failure and any other failure store different status codes.
                    Exception exception = task.getException();
                    if (exception != null) {
                        boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                        ConfigStore configStore3 = (ConfigStore) clipKitBootstrapper2.configStore;
                        Object lock = configStore3.lock;
                        if (throttled) {
                            synchronized (lock) {
                                configStore3.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (lock) {
                                configStore3.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Returns the incoming task unchanged so the caller still sees the original result
                // or error.
                return task;
            default:
                ConfigFetcher configFetcher = (ConfigFetcher) this.p0;
                Task connectionTask = (Task) this.p1;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                try {
                    try {
                        if (!connectionTask.isSuccessful()) {
                            // A failed connection task is turned into an IOException so it takes
                            // the same catch and retry path as a broken stream.
                            throw new IOException(connectionTask.getException());
                        }
                        configFetcher.connection = (HttpURLConnection) connectionTask.getResult();
                        inputStream = configFetcher.connection.getInputStream();
                        errorStream = configFetcher.connection.getErrorStream();
                        responseCode = configFetcher.connection.getResponseCode();
                        // Only a 200 response resets the retry budget to 8, clears the backoff and
                        // starts listening on the opened stream.
                        if (responseCode == 200) {
                            synchronized (configFetcher) {
                                configFetcher.retriesRemaining = 8;
                            }
                            configFetcher.metadataStore.setBackoff(0, ConfigStore.UNSET_BACKOFF);
                            configFetcher.streamHandler = configFetcher.openStream(configFetcher.connection);
                            configFetcher.streamHandler.listen();
                        }
                    } catch (IOException e) {
                        // An IOException after the fetcher was stopped resets the retry budget
                        // instead of logging; whether to reconnect is decided in the finally
                        // block.
                        if (configFetcher.stopped) {
                            synchronized (configFetcher) {
                                configFetcher.retriesRemaining = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    }
                } finally {
                    // Streams are closed and the connecting flag cleared on every exit, so a later
                    // attempt is not blocked by a stale flag.
                    configFetcher.closeStreams(inputStream, errorStream);
                    synchronized (configFetcher) {
                        configFetcher.connecting = false;
                    }
                    // A missing response code means no response was read, so a running fetcher
                    // backs off and reconnects; a retryable code does the same.
                    if (!configFetcher.stopped && (responseCode == null || ConfigFetcher.isRetryable(responseCode))) {
                        configFetcher.updateBackoff(new Date(System.currentTimeMillis()));
                        configFetcher.scheduleReconnect();
                    } else if (responseCode != null && responseCode.intValue() != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode.intValue() == 403) {
                            format = ConfigFetcher.readErrorMessage(configFetcher.connection.getErrorStream());
                        }
                        new FirebaseRemoteConfigServerException(responseCode.intValue(), format, 0);
                        configFetcher.notifyFailure();
                    } else {
                        // Reached after a 200 response, or when the fetcher is stopped and no code
                        // was read.
                        configFetcher.scheduleReconnect();
                    }
                }
                // The connection and stream handler are cleared once the attempt is done, and the
                // returned task always succeeds with null.
                configFetcher.connection = null;
                configFetcher.streamHandler = null;
                return Tasks.forResult(null);
        }
    }

    /**
     * Ignores the tag: marks the shared flag first so work that checks it stops even when no
     * future has been stored yet.
     */
    public final void cancel() {
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.p0;
        ObjectHolder objectHolder = (ObjectHolder) this.p1;
        atomicBoolean.set(true);
        Future future = (Future) objectHolder.value;
        if (future != null) {
            // The holder's future may still be null; cancel(false) does not interrupt a task
            // already running.
            future.cancel(false);
        }
    }

    @Override
    public final boolean onItemLongClick(View view, ViewDragState viewDragState) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        Object obj2 = this.p0;
        boolean z = false;
        switch ($tag) {
            default:
                ItemHolder itemHolder = (ItemHolder) obj2;
                ClipPreviewAdapter clipPreviewAdapter = (ClipPreviewAdapter) obj;
                int adapterPosition = itemHolder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to a position, so the click is not
                // consumed.
                if (adapterPosition != -1) {
                    TernaryFunction onItemLongClickListener = clipPreviewAdapter.onItemLongClickListener;
                    // With no listener set the result stays false and the event passes on.
                    if (onItemLongClickListener != null) {
                        Object item = clipPreviewAdapter.getItemAt(adapterPosition);
                        z = (Boolean) onItemLongClickListener.invoke(item, adapterPosition, view);
                    }
                }
                return z;
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        Object obj2 = this.p0;
        switch ($tag) {
            case 3:
                ClipPreviewWindow previewWindow = (ClipPreviewWindow) obj2;
                Pair2 dimensionPair = (Pair2) obj;
                // The window is paused before reading its bounds, so the offset is applied to the
                // position it is held at.
                previewWindow.pause();
                Bounds bounds = previewWindow.currentBounds();
                int x = bounds.x;
                int i2 = ((Number) dimensionPair.first).intValue() + x;
                int y = bounds.y;
                previewWindow.applyBounds(Bounds.copy(bounds, i2, ((Number) dimensionPair.second).intValue() + y, 0, 0, 12));
                return true;
            default:
                PluginResultWindow pluginResultWindow = (PluginResultWindow) obj2;
                Pair2 dimensionPair2 = (Pair2) obj;
                pluginResultWindow.pause();
                Bounds bounds2 = pluginResultWindow.currentBounds();
                int x2 = bounds2.x;
                int i5 = ((Number) dimensionPair2.first).intValue() + x2;
                int y2 = bounds2.y;
                pluginResultWindow.applyBounds(Bounds.copy(bounds2, i5, ((Number) dimensionPair2.second).intValue() + y2, 0, 0, 12));
                return true;
        }
    }

    @Override
    public final void dispatchEvent(ContentAction contentAction) {
        // Fans the same action out to two dispatchers in order; if the first throws, the second
        // never receives it.
        EventDispatcher first = (EventDispatcher) this.p0;
        EventDispatcher second = (EventDispatcher) this.p1;
        first.dispatchEvent(contentAction);
        second.dispatchEvent(contentAction);
    }

    @Override
    public final void onRefresh() {
        CollectionsAdapter collectionsAdapter = (CollectionsAdapter) this.p0;
        String str = (String) this.p1;
        QuickInputContentManager quickInputContentManager = collectionsAdapter.callbacks;
        ClipSyncState state = quickInputContentManager.getPageState(str);
        Iterable items = state.items;
        // Example: items [pinned A, B, C] give B, so prevToken becomes B's id; an empty list or an
        // all-pinned list gives null.
        Iterator it = items.iterator();
        Object next;
        // First entry that is not pinned, or null when every entry is pinned.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((ClipPreviewContainer) next).getUnified().isPinned());
        ClipPreviewContainer container = (ClipPreviewContainer) next;
        UnifiedHistoryItem unified;
        String id;
        if (container != null && (unified = container.getUnified()) != null) {
            id = unified.getId();
        } else {
            id = null;
        }
        state.prevToken = id;
        // Resetting the error code before the reload lets the new load report its own result.
        state.errorCode = 0;
        // The pending flag is set before scheduling so the scheduled scroll finds it already set.
        quickInputContentManager.setScrollToTopPending(true);
        quickInputContentManager.scheduleScrollToTop();
        // The session grant from beginPageSession is passed into the reload task, tying the load
        // to this refresh.
        TaskGrant request = quickInputContentManager.beginPageSession(str);
        quickInputContentManager.launchPageLoad(str, true, new PageReloadTask(quickInputContentManager, str, request, null, 0));
    }

    @Override
    public final void delegateEvent(Object sinkEntry) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        Object obj2 = this.p0;
        switch ($tag) {
            default:
                QueuedEntry queuedEntry = (QueuedEntry) obj2;
                ((Sink) obj).delegateEvent(queuedEntry);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        ReviewManager reviewManager = (ReviewManager) this.p0;
        switch ($tag) {
            case 18:
                MainActivity mainActivity = (MainActivity) obj;
                kotlin.reflect.KProperty[] properties = MainActivity.PROPERTIES;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    LogUtil.log("reviewInfo = " + reviewInfo, "MainActivity");
                    Task flowTask = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
                    flowTask.addOnCompleteListener(new TaggedListener((byte) 10));
                }
                // The flag is set whether or not the request succeeded.
                SessionFlags.reviewRequested = true;
                return;
            default:
                BaseViewModelFragment moreFragment = (MoreFragment) obj;
                SeekableDataInput[] delegatedProperties = MoreFragment.delegatedProperties;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo2 = (ReviewInfo) task.getResult();
                    LogUtil.log("reviewInfo = " + reviewInfo2, "MoreFragment");
                    // The fragment branch launches the flow from the fragment's required activity
                    // and sets no session flag.
                    Task flowTask2 = reviewManager.launchReviewFlow(moreFragment.getRequiredActivity(), reviewInfo2);
                    flowTask2.addOnCompleteListener(new TaggedListener((byte) 13));
                }
                return;
        }
    }

    /**
     * Ends the animator so its target jumps to the end state, and logs only when FragmentManager's
     * verbose level (2) is enabled.
     */
    public final void onCancel() {
        Animator animator = (Animator) this.p0;
        Object transitionRequest = this.p1;
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + transitionRequest + " has been canceled.");
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        Object obj2 = this.p0;
        Clip clip = null;
        boolean handled = true;
        switch ($tag) {
            default:
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj2;
                ProActivity proActivity = (ProActivity) obj;
                AppHelper factory = ProActivity.DEFAULT_FACTORY;
                ProMenuAction proMenuAction = (ProMenuAction) linkedHashMap.get(menuItem);
                if (proMenuAction != null) {
                    switch (ProMenuWhenMappings.$SwitchMap$app$welrizo$v1$bean$enums$ProMenuAction[proMenuAction.ordinal()]) {
                        case 1:
                            proActivity.onActivateClicked();
                            break;
                        case 2:
                            // Launching in the activity's lifecycle scope ties the coroutine to
                            // the activity's lifetime.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proActivity), null, null, new ProLicenseCoroutine2(proActivity, null, (byte) 2), 3);
                            break;
                        case 3:
                            proActivity.showLicenseDialog();
                            break;
                        case 4:
                            // Input type 1 is plain text for the redeem code; the second field
                            // uses 32, the email address variation.
                            EditText editText = new EditText(proActivity);
                            editText.setHint(proActivity.getString(R.string.pro_redeem_prompt_code_placeholder));
                            editText.setInputType(1);
                            editText.setSingleLine(true);
                            EditText editText2 = new EditText(proActivity);
                            editText2.setHint(proActivity.getString(R.string.pro_license_prompt_email_placeholder));
                            editText2.setInputType(32);
                            editText2.setSingleLine(true);
                            LinearLayout linearLayout = new LinearLayout(proActivity);
                            linearLayout.setOrientation(1);
                            // 16 dp converted to pixels with the screen density, so at density 2.0
                            // the padding is 32 px on each side.
                            int i2 = (int) (16 * linearLayout.getResources().getDisplayMetrics().density);
                            linearLayout.setPadding(i2, i2, i2, i2);
                            TextView textView = new TextView(proActivity);
                            textView.setText(proActivity.getString(R.string.pro_redeem_prompt_message));
                            textView.setTextColor(proActivity.getColor(R.color.secondary_text));
                            textView.setTextSize(13.0f);
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each
                            // row spans the dialog and sizes to its content.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                            layoutParams.bottomMargin = (int) (12 * proActivity.getResources().getDisplayMetrics().density);
                            linearLayout.addView(textView, layoutParams);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                            layoutParams2.bottomMargin = (int) (10 * proActivity.getResources().getDisplayMetrics().density);
                            linearLayout.addView(editText, layoutParams2);
                            linearLayout.addView(editText2, new LinearLayout.LayoutParams(-1, -2));
                            // The positive button's listener gets both fields so it can read the
                            // code and email when pressed.
                            new AlertDialog.Builder(proActivity).setTitle(R.string.pro_redeem_prompt_title).setView(linearLayout).setPositiveButton(R.string.pro_redeem_prompt_action, new RedeemClickListener(editText, editText2, proActivity, (byte) 1)).setNegativeButton(R.string.cancel, null).show();
                            break;
                        case 5:
                            proActivity.refreshProState();
                            break;
                        case 6:
                            proActivity.confirmDeactivate();
                            break;
                        default:
                            Unreachable.fail();
                            handled = false;
                            break;
                    }
                }
                return handled;
        }
    }
}
