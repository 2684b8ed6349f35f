/*
 * Holds a single untyped value whose real type depends on how the instance was built. Each
 * interface method casts that value to the one type it needs: an image plane, a cascading menu, a
 * ContentResolver, a fragment host, a settings File, an ArrayDeque pool, an AssetManager or camera
 * info. An instance therefore supports only the methods matching what it holds; others fail with
 * ClassCastException. Static helpers sit beside it: a lazily built handler singleton, a use-case
 * check for camera feature groups, and wrappers around ActivityOptions and CollectionInfo. The
 * recursive resolveFeatureGroup searches feature subsets by priority against the held camera info.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableSharedFlow;

import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.Image;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.UseCaseAdditionSimulator;
import androidx.camera.core.impl.utils.UseCaseUtil;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;

import app.welrizo.v1.bean.access.CopyEventResult;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class ObjectHolder2 implements ResultCallback3, ProgressStatusListener, MenuHoverListener, ImageProxy.PlaneProxy, UriCursorSource,
        TaskFactory,
        AssetFetcherSource, StateTransitionListener, JsonFetcher, HeldValue, DataRewinder {

    public static final SharedHelper sSharedHelper = new SharedHelper();
    /**
     * The one piece of state; every cast below assumes the type set by the constructor or factory
     * that built this instance.
     */
    public Object value;
    public static final Object LOCK = new Object();
    public static volatile ObjectHolder2 sInstance;
    /**
     * Guarded by LOCK, assigned once by getInstance and not replaced afterward.
     */
    public static ObjectHolder2 sMainInstance;
    /**
     * Single-column projection, so query returns only each thumbnail's DATA column.
     */
    public static final String[] THUMBNAIL_PROJECTION = { MediaStore.Images.Media.DATA };

    public ObjectHolder2(Object value) {
        this.value = value;
    }

    /**
     * Chooses an initial value by code: 11 an empty AtomicReference, 14 an empty ArrayDeque used
     * by recycle, 16 a CompositeDelegate, 27 an async main-thread Handler, 28 a ConcurrentHashMap.
     * Any other code gives a CopyOnWriteArrayList.
     */
    public ObjectHolder2(byte objType) {
        switch (objType) {
            case 11:
                value = new AtomicReference(null);
                break;
            case 14:
                value = new ArrayDeque(0);
                break;
            case 16:
                value = new CompositeDelegate();
                ((CompositeDelegate) value).task = new Event3();
                break;
            case 27:
                Looper mainLooper = Looper.getMainLooper();
                // Messages posted through an async handler are asynchronous, so sync barriers on
                // the main looper do not hold them back.
                value = HandlerCompat.createAsync(mainLooper);
                break;
            case 28:
                value = new ConcurrentHashMap(16);
                break;
            default:
                value = new CopyOnWriteArrayList();
                break;
        }
    }

    /**
     * Leaves value null; getInstance fills it with a WorkerHandler right after construction.
     */
    public ObjectHolder2() {
    }

    /**
     * Prints one line to stderr: an ISO-style local timestamp with zone offset, the formatted log
     * site in brackets, then the message.
     */
    public static void printLogError(String msg, SecondItem entry) {
        StringBuilder sb = new StringBuilder();
        long timeNs = entry.timestampNanos;
        // The entry stores nanoseconds but Date wants milliseconds; for example 1,500,000,000 ns
        // becomes 1,500 ms.
        long timeMs = timeNs / 1000000L;
        Date date = new Date(timeMs);
        SimpleDateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        sb.append(isoFormatter.format(date));
        sb.append(": logging error [");
        LogSiteInfo site = entry.logSite;
        if (site != null) {
            SiteFormatter.append(1, site, sb);
        } else {
            // Without a log site nothing is printed; the return keeps execution from reaching the
            // output steps.
            WindowHelper.throwIllegalState("cannot request log site information prior to postProcess()");
            return;
        }
        sb.append("]: ");
        sb.append(msg);
        System.err.println(sb.toString());
        // Flushing makes the line appear at once rather than wait on stream buffering.
        System.err.flush();
    }

    /**
     * Builds the instance at most once, under LOCK. The first caller starts a dedicated looper
     * thread and wraps its looper in a WorkerHandler. Later callers get the same instance.
     */
    public static ObjectHolder2 getInstance() {
        ObjectHolder2 instance;
        synchronized (LOCK) {
            instance = sMainInstance;
            if (instance == null) {
                // Lazy init - runs only on first call
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                // The thread must start before getLooper. HandlerThread.getLooper returns null for
                // a thread that is not alive and otherwise blocks until the looper is ready.
                thread.start();
                Looper looper = thread.getLooper();

                instance = new ObjectHolder2();
                WorkerHandler handler = new WorkerHandler(looper);
                Looper.getMainLooper();
                instance.value = handler;

                // Published only after value is set, so no caller sees an instance without its
                // handler.
                sMainInstance = instance;
            }
        }
        return instance;
    }

    /**
     * Returns null when the list has at least one use case of a type the feature works with.
     * Otherwise it returns UseCaseMissing with the acceptable types. For example, a feature at
     * ordinal 3 with only a Preview in the list has no ImageCapture, so the result names
     * IMAGE_CAPTURE.
     */
    public static UseCaseMissing checkUseCaseCombination(GroupableFeature featureGroupPolicy, List<UseCase> featureList) {
        // Set when any ImageCapture is present; the four flags are all computed before the switch
        // picks which one matters.
        boolean hasTorch = false;
        for (UseCase feature : featureList) {
            if (feature instanceof ImageCapture) {
                hasTorch = true;
                break;
            }
        }
        boolean hasHdr = false;
        for (UseCase feature : featureList) {
            if (feature instanceof Preview || UseCaseUtil.isVideoCapture(feature)) {
                hasHdr = true;
                break;
            }
        }
        boolean hasHdr2 = false;
        for (UseCase feature : featureList) {
            if (feature instanceof Preview || (feature instanceof ImageAnalysis) || UseCaseUtil.isVideoCapture(feature)) {
                hasHdr2 = true;
                break;
            }
        }
        boolean hasSlowMotion = false;
        for (UseCase feature : featureList) {
            if (UseCaseUtil.isVideoCapture(feature)) {
                hasSlowMotion = true;
                break;
            }
        }

        String requiredFeature;
        // The cases depend on the declaration order of FeatureTypeInternal, so reordering that
        // enum changes which use cases each feature requires.
        int ordinal = featureGroupPolicy.getFeatureTypeInternal().ordinal();
        UseCaseType preview = UseCaseType.PREVIEW;
        UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
        switch (ordinal) {
            case 0:
                // The message lists the acceptable types joined by " or "; a matching flag clears
                // it to null, which means satisfied.
                requiredFeature = preview + " or " + videoCapture;
                if (hasHdr) {
                    requiredFeature = null;
                }
                break;
            case 1:
                requiredFeature = preview + " or " + videoCapture + " or " + UseCaseType.IMAGE_ANALYSIS;
                if (hasHdr2) {
                    requiredFeature = null;
                }
                break;
            case 2:
                VideoStabilizationFeature unhandled = (VideoStabilizationFeature) featureGroupPolicy;
                throw null;
            case 3:
                requiredFeature = UseCaseType.IMAGE_CAPTURE.toString();
                if (hasTorch) {
                    requiredFeature = null;
                }
                break;
            case 4:
                requiredFeature = videoCapture.toString();
                if (hasSlowMotion) {
                    requiredFeature = null;
                }
                break;
            default:
                // Ordinals outside the handled cases end here; if fail() returns, the method
                // returns null, the same as satisfied.
                Unreachable.fail();
                return null;
        }

        if (requiredFeature != null) {
            return new UseCaseMissing(requiredFeature, featureGroupPolicy);
        }
        return null;
    }

    public static ObjectHolder2 makeCustomAnimation(Context context, int enterResId, int exitResId) {
        ActivityOptions options = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
        return new ObjectHolder2(options);
    }

    public static ObjectHolder2 obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // Builds a non-hierarchical collection info with the given row and column counts and
        // selection mode.
        AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
        return new ObjectHolder2(info);
    }

    /**
     * Hands the callable and a new TaskCompletionSource to SchemaBuilder.execute as a TaggedTask
     * and returns the source's task at once. The caller sees whatever result the TaggedTask sets
     * on that source.
     */
    public static Event3 callAsync(Callable task) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        SchemaBuilder.execute(1, new TaggedTask(task, taskCompletionSource, (byte)13));
        return taskCompletionSource.taskSource;
    }

    @Override
    public final DataFetcher openAsset(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * This method and the two other plane accessors require value to be an Image.Plane and read it
     * directly.
     */
    @Override
    public final int getRowStride() {
        return ((Image.Plane) value).getRowStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return ((Image.Plane) value).getBuffer();
    }

    /**
     * Progress, status, reset and cleanup callbacks are empty; this holder takes no action on
     * them.
     */
    @Override
    public void onIntEvent(int absoluteFloat) {
    }

    @Override
    public final void onReset() {
    }

    /**
     * Cancels only callbacks posted with this menu as the token, which is how onExitState posts
     * its delayed runnable. Re-entering a menu within the delay therefore cancels the pending exit
     * action.
     */
    @Override
    public final void onEnterState(MenuBuilder menu, MenuItemImpl menuItem) {
        CascadingMenu menuPopup = (CascadingMenu) value;
        menuPopup.hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final int getPixelStride() {
        return ((Image.Plane) value).getPixelStride();
    }

    /**
     * Looks up the mini thumbnail for one image. The image id is the URI's last path segment: a
     * URI ending in /media/42 yields the argument "42". value must be a ContentResolver, and the
     * returned cursor may be null.
     */
    @Override
    public final Cursor query(Uri uri) {
        // create the where clause content and parameters
        String[] selections = THUMBNAIL_PROJECTION;
        // The id is bound through "?" instead of concatenated, so the segment text never becomes
        // part of the SQL.
        String whereClause = MediaStore.Images.Thumbnails.KIND +
                " = " +
                MediaStore.Images.Thumbnails.MINI_KIND +
                " AND " +
                MediaStore.Images.Thumbnails.IMAGE_ID +
                " = ?";
        String[] whereArgs = { uri.getLastPathSegment() };

        // get the cursor to the database and return it
        return ((ContentResolver)value).query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                selections, whereClause, whereArgs,
                null
        );
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public void onProgress(int current, float total) {
    }

    /**
     * Every call logs the warning and returns a completed null task, whatever the settings
     * argument. The argument is still cast, so a non-RateConfig throws.
     */
    @Override
    public final Event3 fetch(Object data) {
        RateConfig appSettings = (RateConfig) data;
        // The send-at-crash branch for non-null settings is in ObjectHolder2UncalledKinds.fetch
        // (nothing builds a CrashContext, nothing calls JsonFetcher.fetch).
        Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
        return Tasks.completedTask(null);
    }

    /**
     * Turns a permission-to-granted map into the array pair that
     * Fragment.onRequestPermissionsResult expects. It delivers that pair to the fragment of the
     * oldest pending request.
     */
    @Override
    public final void onResult(Object readPhotos) {
        Map<String, Boolean> map = (Map<String, Boolean>) readPhotos;
        FragmentHost fragmentManagerHolder = (FragmentHost) value;

        // keySet and values of the same unmodified map iterate in matching order, so index i
        // refers to the same permission in both arrays.
        String[] permissions = map.keySet().toArray(new String[0]);
        ArrayList<Boolean> permResults = new ArrayList<>(map.values());
        int[] grantResults = new int[permResults.size()];
        for (int i = 0; i < permResults.size(); i++) {
            // Uses the platform codes 0 for granted and -1 for denied. For example, {CAMERA=true,
            // AUDIO=false} gives [0, -1].
            grantResults[i] = permResults.get(i) ? 0 : -1;
        }

        // Requests are matched first-in first-out. An empty queue means no outstanding request, so
        // the result is logged and dropped.
        LaunchedIntentInfo pendingRequest = fragmentManagerHolder.launchedIntentSenders.pollFirst();
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = pendingRequest.who;
        int requestIndex = pendingRequest.requestCode;
        Fragment fragment = fragmentManagerHolder.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.onRequestPermissionsResult(requestIndex, permissions, grantResults);
        }
    }

    /**
     * Schedules the exit action for a menu 200 ms ahead. Because the post uses the menu as its
     * token, a quick onEnterState for the same menu cancels it.
     */
    @Override
    public final void onExitState(MenuBuilder menu, MenuItemImpl triggeringItem) {
        CascadingMenu menuPopup = (CascadingMenu) value;
        Handler hoverHandler = menuPopup.hoverHandler;
        // A null token clears every pending hover callback, including those for other menus,
        // before the new one is posted.
        hoverHandler.removeCallbacksAndMessages(null);
        ArrayList<ResourceBundle> items = menuPopup.showingMenus;

        int size = items.size();
        int targetIndex = -1;
        for (int i = 0; i < size; i++) {
            // Compares by reference; a menu not among the showing menus leaves nothing posted.
            if (menu == items.get(i).target) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex == -1) {
            return;
        }

        ResourceBundle nextMenuRecord = null;

        // The record after the match, if any, is passed on. For showing menus [A, B, C], exiting B
        // passes C, and exiting C passes null.
        int subMenuIndex = targetIndex + 1;
        if (subMenuIndex < items.size()) {
            ResourceBundle subRecord = items.get(subMenuIndex);
            nextMenuRecord = subRecord;
        }


        UnlockRunnable item = new UnlockRunnable(this, nextMenuRecord, triggeringItem, menu, (byte)0);
        hoverHandler.postAtTime(item, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * As a rewinder (BufferFetcherFactory's default kind) the held value is handed back as is.
     */
    @Override
    public final Object rewindAndGet() {
        return value;
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Only valid on an instance built with code 16, whose CompositeDelegate task is an Event3.
     */
    public final void complete() {
        ((Event3) ((CompositeDelegate) value).task).setResult(null);
    }

    /**
     * Searches the optional feature groups from moveToState onward, with esds holding the features
     * already chosen. At each index it tries the search with that group included before the search
     * without it. The first supported combination found wins, so earlier groups have priority and
     * inclusion is preferred. For groups [A, B] the leaves are tried as {A,B}, {A}, {B}, {}, each
     * merged with the required groups, so n groups can cost up to 2^n checks.
     */
    public final ServiceHook resolveFeatureGroup(final SessionConfig policyGroup, final ArrayList featureGroupList, final int moveToState, final List esds) {
        if (moveToState >= featureGroupList.size()) {
            // Once every group has been decided, the chosen ones are combined with the policy's
            // required feature groups into the candidate set checked below.
            LinkedHashSet resolvedTraceSpans = SetUtils2.union(esds, (Set) policyGroup.getRequiredFeatureGroup());
            List list = (List) policyGroup.getUseCases();
            Logger.d("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + resolvedTraceSpans + ", useCases = " + list);
            // The collection size, or 10, is only an initial capacity.
            ArrayList featureKinds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(resolvedTraceSpans, 10));
            for (Object feature : resolvedTraceSpans) {
                featureKinds.add(((GroupableFeature) feature).getFeatureTypeInternal());
            }
            // The set removes duplicate types, so each distinct feature type is checked once in
            // the loop.
            Iterator itSettings = CollectionUtils.toList(CollectionUtils.toSet(featureKinds)).iterator();
            do {
                if (!itSettings.hasNext()) {
                    CameraInfoInternal cameraInfo = (CameraInfoInternal) value;
                    ResolvedFeatureGroup set = new ResolvedFeatureGroup(resolvedTraceSpans);
                    for (Object element : resolvedTraceSpans) {
                        GroupableFeature feature = (GroupableFeature) element;
                        // Rejects the candidate as soon as any single feature is unsupported on
                        // the held camera, before the more costly combined simulation.
                        if (!feature.isSupportedIndividually(cameraInfo, policyGroup)) {
                            Logger.d("CameraInfoInternal", feature + " is not supported.");
                            return NullTarget.DEFAULT;
                        }
                    }
                    try {
                        // An exception from the simulated use-case addition means the combination
                        // cannot be bound; it is logged and treated as unsupported.
                        UseCaseAdditionSimulator.simulateAddUseCases(cameraInfo, policyGroup, false, set);
                    } catch (IllegalArgumentException | CameraUseCaseAdapter.CameraException e) {
                        if (Logger.isDebugEnabled("CameraInfoInternal")) {
                            Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                        }
                        return NullTarget.DEFAULT;
                    }
                    return new SupportedGroup(new TaggedAdapter(resolvedTraceSpans, (byte)1));
                }
                FeatureTypeInternal type = (FeatureTypeInternal) itSettings.next();
                ArrayList items = new ArrayList();
                for (Object element : resolvedTraceSpans) {
                    if (((GroupableFeature) element).getFeatureTypeInternal() == type) {
                        items.add(element);
                    }
                }
                // Two features of the same type cannot both be in one group, so this candidate is
                // rejected.
                if (items.size() > 1) {
                    return NullTarget.DEFAULT;
                }
            } while (true);
        }
        // Include branch: adds the current group to the chosen list before recursing.
        ServiceHook match = resolveFeatureGroup(policyGroup, featureGroupList, moveToState + 1, CollectionUtils.plus(esds, featureGroupList.get(moveToState)));
        if (match instanceof SupportedGroup) {
            return match;
        }
        // Exclude branch, reached only when including the current group led to no supported
        // combination.
        return resolveFeatureGroup(policyGroup, featureGroupList, moveToState + 1, esds);
    }

    public final void onCopyDetected(CopyEventResult result) {
        LogUtil.logDebug("Copy detected: " + result.getEvent(), "CopyEventHandler");
        CopyEventHandler handler = (CopyEventHandler) value;
        MutableSharedFlow channel = handler.eventChannel;
        // tryEmit does not suspend, so this handler can be called from ordinary non-coroutine
        // code.
        channel.tryEmit(result);
    }

    /**
     * The view is set to GONE only while it has a parent. The ScrimController update to 0 happens
     * in both cases.
     */
    public final void hideView(View scrim) {
        if (scrim.getParent() != null) {
            scrim.setVisibility(View.GONE);
        }
        ScrimController state = (ScrimController) value;
        state.update(0);
    }

    public final void submitRequest(BillingResult billingResult, List list) {
        CompletableDeferred deferredResource = (CompletableDeferred) value;
        // A null result or list throws before complete is called, leaving the deferred still
        // incomplete.
        PurchasesResult result = new PurchasesResult(Objects.requireNonNull(billingResult), Objects.requireNonNull(list));
        deferredResource.complete(result);
    }

    /**
     * Returns the settings JSON read from the held File. It returns null when the file is missing
     * or when reading or parsing throws any exception, so callers must treat null as "no cache".
     */
    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        JSONObject settings;
        try {
            try {
                File settingsFile = (File) value;
                if (!settingsFile.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                    settings = null;
                } else {
                    stream = new FileInputStream(settingsFile);
                    String jsonString = StreamUtils.readToString(stream);
                    settings = new JSONObject(jsonString);
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                settings = null;
            }
        } finally {
            // Runs on every path, including the missing-file path where no stream was opened.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Clears both references so a pooled pair does not keep its old contents alive, then returns
     * it to the ArrayDeque from code 14. Synchronization is needed because ArrayDeque is not
     * thread-safe.
     */
    public final synchronized void recycle(ReferencePair obj) {
        obj.first = null;
        obj.second = null;
        ArrayDeque pool = (ArrayDeque) value;
        pool.offer(obj);
    }

    /**
     * The loader gets the held AssetManager and this holder, whose openAsset builds a
     * StreamAssetPathFetcher for a path.
     */
    @Override
    public final ResourceDecoder create(MultiServiceHolder decoderService) {
        return new AssetLoader((AssetManager) value, this, (byte)0);
    }
}
