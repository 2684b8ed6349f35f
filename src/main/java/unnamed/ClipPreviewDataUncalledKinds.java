package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipTextKind;
import app.welrizo.sdk.IpService;
import app.welrizo.sdk.PairingResult;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ShareTarget;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.ui.settings.DevicesActivity;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds of ClipPreviewData that no code constructs (0, 1, 2, 3, 4, 6, 7, 11, 12, 13, 14, 15, 17, 18,
 * and 19, the default body): another version's bodies, naming classes and members that exist
 * nowhere, kept out of the build. Their lines (create, invoke, invokeSuspend) stand here unchanged.
 * Kind 5 (the devices screen's PIN dialog result on the main thread) is pairDevice's
 * showPairingResult, which the pairing request runs instead.
 */
public final class ClipPreviewDataUncalledKinds {
    public byte kind;
    public Object owner;
    public Object payload;
    public Object configure;

    public final Object createKind0(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ClipPreviewData((ClipDocumentPreview) this.owner, (String) this.configure, (BitmapSource) this.payload, continuation, (byte) 0);
        }
        return null;
    }

    public final Object invokeKind0(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspendKind0(Object obj) {
        switch (this.kind) {
                case 0: {
                    // Rethrows if the resumed value is a failure result. Every kind does this
                    // before its body.
                    ResultKt.throwOnFailure(obj);
                    Context context = ((ClipDocumentPreview) this.owner).getContext();
                    String path = (String) this.configure;
                    BitmapSource bitmapSource = (BitmapSource) this.payload;
                    // The preview starts as failed and is replaced only after a full read
                    // succeeds. Any error caught below therefore yields PreviewFailed.
                    Object preview = PreviewFailed.INSTANCE;
                    if (bitmapSource instanceof TextPreviewSource) {
                        ClipTextKind textKind = ((TextPreviewSource) bitmapSource).kind;
                        try {
                            FileInputStream stream = new FileInputStream(new File(path));
                            ReadResult read;
                            try {
                                read = TextReader.read(stream);
                            } catch (Throwable failure) {
                                StreamCloser.closeFinally(stream, failure);
                                throw failure;
                            }
                            stream.close();
                            // A ReadFailed result leaves the preview as failed. Any other unknown
                            // result type throws, is caught below, and also ends as failed.
                            if (!read.equals(ReadFailed.INSTANCE)) {
                                if (!(read instanceof ReadText)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ReadText readText = (ReadText) read;
                                // An empty file gives PreviewEmpty, never a PreviewText with no
                                // text.
                                if (readText.text.length() == 0) {
                                    preview = PreviewEmpty.INSTANCE;
                                } else {
                                    ParsedText parsed = null;
                                    // parsed stays null for kinds that need no parsing, so
                                    // PreviewText receives null there.
                                    if (TextKindRules.needsParsing(textKind)) {
                                        parsed = TextParser.parse(readText.text);
                                    }
                                    preview = new PreviewText(textKind, readText.text, parsed, readText.truncated);
                                }
                            }
                        } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                            // keep the preview computed so far
                        }
                    } else {
                        // Only text and render sources are handled. Any other BitmapSource subtype
                        // reaches Unreachable.
                        if (!(bitmapSource instanceof RenderPreviewSource)) {
                            Unreachable.raise();
                            return null;
                        }
                        try {
                            Context applicationContext = context.getApplicationContext();
                            preview = DocumentRenderer.render(applicationContext, path, ((RenderPreviewSource) bitmapSource).kind);
                        } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                            // keep the failed preview
                        }
                    }
                    return preview;
                }
        }
        return null;
    }

    public final Object createKind1(Object value, Continuation continuation) {
        switch (this.kind) {
            case 1:
                return new ClipPreviewData((MonitorController) this.owner, (MonitorMethod) this.configure, (ShizukuMode) this.payload, continuation, (byte) 1);
        }
        return null;
    }

    public final Object invokeKind1(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind1(Object obj) {
        switch (this.kind) {
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    MonitorController controller = (MonitorController) this.owner;
                    MonitorDependencies dependencies = (MonitorDependencies) controller.dependencies;
                    MonitorMethod method = (MonitorMethod) this.configure;
                    ShizukuMode mode = (ShizukuMode) this.payload;
                    SyncService syncService = (SyncService) dependencies.syncService;
                    ClipRepository repository = (ClipRepository) dependencies.store;
                    WorkScope scope = (WorkScope) dependencies.scope;
                    Context context = (Context) dependencies.context;
                    // The branches follow MonitorMethod declaration order: 0 ClipboardManager, 1
                    // helper, 2 service, 3 Shizuku. Reordering the enum constants changes which
                    // monitor is built.
                    int ordinal = method.ordinal();
                    Object monitor;
                    if (ordinal == 0) {
                        ClipboardManager manager = (ClipboardManager) context.getSystemService("clipboard");
                        monitor = new ClipboardManagerMonitor(context, manager);
                    } else if (ordinal == 1) {
                        monitor = new HelperMonitor(context, scope, repository, syncService);
                    } else if (ordinal == 2) {
                        monitor = new ServiceMonitor(context, scope, repository, syncService);
                    } else if (ordinal == 3) {
                        // Only ShizukuDirectExtendedUserService enables extended mode. Every other
                        // ShizukuMode value gives false.
                        boolean extended = mode == ShizukuMode.ShizukuDirectExtendedUserService;
                        monitor = new ShizukuMonitor(context, scope, extended);
                    } else {
                        Unreachable.raise();
                        return null;
                    }
                    controller.monitor = monitor;
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind2(Object value, Continuation continuation) {
        switch (this.kind) {
            case 2: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((Function1) this.payload, (String) this.configure, continuation);
                clipPreviewData.owner = value;
                return clipPreviewData;
            }
        }
        return null;
    }

    public final Object invokeKind2(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                return ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspendKind2(Object obj) {
        switch (this.kind) {
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    String operation = (String) this.configure;
                    ClipCollectionOpenManager clipCollectionOpenManager = CollectionOpenRuleManager.manager;
                    // Without an initialized manager, the action never runs and the caller gets
                    // false.
                    if (clipCollectionOpenManager == null) {
                        LogUtil.logException("Manager not initialized, skip ".concat(operation), "CollectionOpenRuleManager", null);
                        return Boolean.FALSE;
                    }
                    boolean succeeded = true;
                    try {
                        ((Function1) this.payload).invoke(clipCollectionOpenManager);
                        clipCollectionOpenManager.save();
                        LogUtil.logVerbose(operation.concat(" succeeded"), "CollectionOpenRuleManager");
                    } catch (Exception e) {
                        LogUtil.logException(ServerMessageDto.concat("Failed to ", operation, ": ", e.getMessage()), "CollectionOpenRuleManager", null);
                        succeeded = false;
                    }
                    return Boolean.valueOf(succeeded);
                }
        }
        return null;
    }

    public final Object createKind3(Object value, Continuation continuation) {
        switch (this.kind) {
            case 3: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((Set) this.configure, (IntRef) this.payload, continuation, (byte) 3);
                clipPreviewData.owner = value;
                return clipPreviewData;
            }
        }
        return null;
    }

    public final Object invokeKind3(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                ((ClipPreviewData) create((PreferencesStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind3(Object obj) {
        switch (this.kind) {
                case 3: {
                    PreferencesStore preferencesStore = (PreferencesStore) this.owner;
                    ResultKt.throwOnFailure(obj);
                    // Keys to delete are collected first and removed in a second pass. This keeps
                    // the store from changing while its key set is being iterated.
                    Iterable keys = preferencesStore.getAll().keySet();
                    Set set = (Set) this.configure;
                    ArrayList stale = new ArrayList<>();
                    for (Object candidate : keys) {
                        String name = ((Key) candidate).name;
                        // Matches names under quick_input_window_ that are neither preselect_y
                        // entries nor in the set. For example, "quick_input_window_a" is removed
                        // unless the set holds it, while "quick_input_window_preselect_y_a" is
                        // always kept.
                        if (StringReplacer.startsWith(name, "quick_input_window_", false)
                                && !StringReplacer.startsWith(name, "quick_input_window_preselect_y_", false) && !set.contains(name)) {
                            stale.add(candidate);
                        }
                    }
                    IntRef intRef = (IntRef) this.payload;
                    int size = stale.size();
                    for (int index = 0; index < size; index++) {
                        preferencesStore.remove((Key) stale.get(index));
                        // The counter belongs to the caller and gains one per removed key. It is
                        // never reset here.
                        intRef.element++;
                    }
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind4(Object value, Continuation continuation) {
        switch (this.kind) {
            case 4: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((Key) this.configure, this.payload, continuation, (byte) 4);
                clipPreviewData.owner = value;
                return clipPreviewData;
            }
        }
        return null;
    }

    public final Object invokeKind4(Object obj, Object obj2) {
        switch (this.kind) {
            case 4:
                ((ClipPreviewData) create((PreferencesStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind4(Object obj) {
        switch (this.kind) {
                case 4: {
                    PreferencesStore preferencesStore = (PreferencesStore) this.owner;
                    ResultKt.throwOnFailure(obj);
                    // Stores the captured value under the key as is.
                    preferencesStore.put((Key) this.configure, this.payload);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind5(Object value, Continuation continuation) {
        switch (this.kind) {
            case 5:
                return new ClipPreviewData((DialogInterface) this.owner, (DevicesActivity) this.configure, (PairingResult) this.payload, continuation, (byte) 5);
        }
        return null;
    }

    public final Object invokeKind5(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind5(Object obj) {
        switch (this.kind) {
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    ((DialogInterface) this.owner).dismiss();
                    DevicesActivity devicesActivity = (DevicesActivity) this.configure;
                    PairingResult pairingResult = (PairingResult) this.payload;
                    // Passes a null IpService and true. The onboarding path in kind 10 passes an
                    // IpService and false.
                    devicesActivity.handlePairingResult(pairingResult, null, true);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind6(Object value, Continuation continuation) {
        switch (this.kind) {
            case 6: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((ObjectRef) this.configure, (ProducerChannel) this.payload, continuation, (byte) 6);
                // Kind 6 receives a ChannelResult and keeps only its holder, which invokeSuspend
                // reads back from owner.
                clipPreviewData.owner = ((ChannelResult) value).holder;
                return clipPreviewData;
            }
        }
        return null;
    }

    public final Object invokeKind6(Object obj, Object obj2) {
        switch (this.kind) {
            case 6: {
                // Kind 6 is built directly rather than through create. It mirrors the kind 6
                // branch of create, so the two must change together.
                Object holder = ((ChannelResult) obj).holder;
                ClipPreviewData clipPreviewData = new ClipPreviewData((ObjectRef) this.configure, (ProducerChannel) this.payload, (Continuation) obj2, (byte) 6);
                clipPreviewData.owner = holder;
                clipPreviewData.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public final Object invokeSuspendKind6(Object obj) {
        switch (this.kind) {
                case 6: {
                    Object value = this.owner;
                    ResultKt.throwOnFailure(obj);
                    ObjectRef ref = (ObjectRef) this.configure;
                    // Only successful values overwrite ref. After a failure, ref keeps its last
                    // successful value unless it is set to DONE below.
                    boolean failed = value instanceof FailedResult;
                    if (!failed) {
                        ref.element = value;
                    }
                    ProducerChannel channel = (ProducerChannel) this.payload;
                    if (failed) {
                        ClosedResult closed = value instanceof ClosedResult ? (ClosedResult) value : null;
                        Throwable cause = closed != null ? closed.cause : null;
                        // A close with a cause rethrows that cause. A close without one, or any
                        // other failure, cancels the channel and marks ref DONE.
                        if (cause != null) {
                            rethrow(cause);
                        }
                        channel.cancel(new ChildCancelledException());
                        ref.element = FlowSentinels.DONE;
                    }
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind7(Object value, Continuation continuation) {
        switch (this.kind) {
            case 7: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((String) this.configure, (FilterCallback) this.payload, continuation, (byte) 7);
                clipPreviewData.owner = value;
                return clipPreviewData;
            }
        }
        return null;
    }

    public final Object invokeKind7(Object obj, Object obj2) {
        switch (this.kind) {
            case 7:
                ((ClipPreviewData) create((PreferencesStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind7(Object obj) {
        switch (this.kind) {
                case 7: {
                    PreferencesStore preferencesStore = (PreferencesStore) this.owner;
                    ResultKt.throwOnFailure(obj);
                    Map stored = FilterSettings.readAll(preferencesStore);
                    // The copy is a LinkedHashMap so stored order is kept. An existing key is
                    // replaced in place; a new key is appended at the end.
                    Map updated = new LinkedHashMap<>(stored);
                    updated.put((String) this.configure, (FilterCallback) this.payload);
                    // The whole map is re-encoded under one key, so every call rewrites all filter
                    // entries.
                    preferencesStore.put(FilterSettings.KEY, FilterSettings.codec.encode(updated));
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind11(Object value, Continuation continuation) {
        switch (this.kind) {
            case 11: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((PluginImporter) this.configure, (Uri) this.payload, continuation, (byte) 11);
                clipPreviewData.owner = value;
                return clipPreviewData;
            }
        }
        return null;
    }

    public final Object invokeKind11(Object obj, Object obj2) {
        switch (this.kind) {
            case 11:
                return ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspendKind11(Object obj) {
        switch (this.kind) {
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    PluginImporter pluginImporter = (PluginImporter) this.configure;
                    Uri uri = (Uri) this.payload;
                    Object outcome;
                    try {
                        // Any Throwable from loading is captured as a failure result, so loading
                        // errors never escape. The caller inspects the ResultBox.
                        outcome = pluginImporter.copyToCache(uri);
                    } catch (Throwable th) {
                        outcome = new ResultFailure(th);
                    }
                    return new ResultBox(outcome);
                }
        }
        return null;
    }

    public final Object createKind12(Object value, Continuation continuation) {
        switch (this.kind) {
            case 12:
                return new ClipPreviewData((byte) 12, continuation, (QuickInputCodeManager) this.owner, (ClipHistoryItem) this.payload, (String) this.configure);
        }
        return null;
    }

    public final Object invokeKind12(Object obj, Object obj2) {
        switch (this.kind) {
            case 12:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind12(Object obj) {
        switch (this.kind) {
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    QuickInputCodeManager quickInputCodeManager = (QuickInputCodeManager) this.owner;
                    ClipHistoryItem clipHistoryItem = (ClipHistoryItem) this.payload;
                    String text = (String) this.configure;
                    quickInputCodeManager.pasteItem(clipHistoryItem, text);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind13(Object value, Continuation continuation) {
        switch (this.kind) {
            case 13:
                return new ClipPreviewData((QuickInputEventHandler) this.owner, (Rect) this.configure, (TextChangedEvent) this.payload, continuation, (byte) 13);
        }
        return null;
    }

    public final Object invokeKind13(Object obj, Object obj2) {
        switch (this.kind) {
            case 13:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind13(Object obj) {
        switch (this.kind) {
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    QuickInputEventHandler quickInputEventHandler = (QuickInputEventHandler) this.owner;
                    quickInputEventHandler.popup.moveTo(quickInputEventHandler.anchorView, (Rect) this.configure, ((TextChangedEvent) this.payload).caret);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind14(Object value, Continuation continuation) {
        switch (this.kind) {
            case 14:
                return new ClipPreviewData((Context) this.owner, (String) this.configure, (String) this.payload, continuation, (byte) 14);
        }
        return null;
    }

    public final Object invokeKind14(Object obj, Object obj2) {
        switch (this.kind) {
            case 14:
                return ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspendKind14(Object obj) {
        switch (this.kind) {
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    PackageManager packageManager = ((Context) this.owner).getPackageManager();
                    ArrayList arrayList = new ArrayList<>();
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType((String) this.configure);
                        Iterable<ResolveInfo> resolveInfos;
                        // From SDK 33 the flags-object overload is used. Older releases take the
                        // int 65536, which is PackageManager.MATCH_DEFAULT_ONLY.
                        if (Build.VERSION.SDK_INT >= 33) {
                            resolveInfos = packageManager.queryIntentActivities(intent, PackageQueryFlags.resolveFlags());
                        } else {
                            resolveInfos = packageManager.queryIntentActivities(intent, 65536);
                        }
                        String targetPackage = (String) this.payload;
                        for (ResolveInfo resolveInfo : resolveInfos) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            // Only activities from the target package are kept. Each becomes one
                            // ShareTarget, so one package can yield several.
                            if (Intrinsics.areEqual(activityInfo.packageName, targetPackage)) {
                                String label = resolveInfo.loadLabel(packageManager).toString();
                                Drawable icon = resolveInfo.loadIcon(packageManager);
                                ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                                arrayList.add(new ShareTarget(label, icon, componentName, activityInfo.name));
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // On any Exception, the targets found so far are returned. The list may be
                    // empty but is never null.
                    return arrayList;
                }
        }
        return null;
    }

    public final Object createKind15(Object value, Continuation continuation) {
        switch (this.kind) {
            case 15:
                return new ClipPreviewData((byte) 15, continuation, (Context) this.owner, (ClipDescriptor) this.payload, (String) this.configure);
        }
        return null;
    }

    public final Object invokeKind15(Object obj, Object obj2) {
        switch (this.kind) {
            case 15:
                return ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspendKind15(Object obj) {
        switch (this.kind) {
                case 15: {
                    ClipDescriptor clipDescriptor = (ClipDescriptor) this.payload;
                    String uri = (String) this.configure;
                    ResultKt.throwOnFailure(obj);
                    Bitmap bitmap = null;
                    try {
                        Context context = (Context) this.owner;
                        Checks.checkNotNull(context,
                                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                        BitmapRequest request = com.bumptech.glide.Glide.get(context).requestManagerRetriever.get(context).asBitmap();
                        BaseRequest configured;
                        // TIFF and BMP clips get their own model types. Every other clip loads the
                        // URI string directly.
                        if (ClipboardKt.isTiff(clipDescriptor)) {
                            configured = request.load(new TiffModel(uri));
                        } else if (ClipboardKt.isBmp(clipDescriptor)) {
                            configured = request.load(new BmpModel(uri));
                        } else {
                            configured = request.load(uri);
                        }
                        // Asks Glide for a 4096 by 4096 target size instead of the source's
                        // original dimensions.
                        BitmapRequest sized = (BitmapRequest) configured.override(4096, 4096);
                        BitmapFuture future = new BitmapFuture();
                        sized.into(future, future, sized, ImageExecutors.direct);
                        // Blocks for at most 30000 ms, which is 30 seconds. A timeout is logged
                        // separately from other failures; both leave the bitmap null.
                        bitmap = (Bitmap) future.get(30000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        AppLog.report(StringJoin.concat("Bitmap loading timeout for URI: ", uri), e);
                    } catch (Exception e) {
                        AppLog.report(StringJoin.concat("Failed to load bitmap from URI: ", uri), e);
                    }
                    return bitmap;
                }
        }
        return null;
    }

    public final Object createKind17(Object value, Continuation continuation) {
        switch (this.kind) {
            case 17:
                return new ClipPreviewData((ClipHistoryItem) this.owner, (TextSegment) this.configure, (ClipFilterMode) this.payload, continuation, (byte) 17);
        }
        return null;
    }

    public final Object invokeKind17(Object obj, Object obj2) {
        switch (this.kind) {
            case 17:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind17(Object obj) {
        switch (this.kind) {
                case 17: {
                    ResultKt.throwOnFailure(obj);
                    ClipFilterService.get().apply((ClipHistoryItem) this.owner, ((TextSegment) this.configure).getValue(), (ClipFilterMode) this.payload);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    public final Object createKind18(Object value, Continuation continuation) {
        switch (this.kind) {
            case 18:
                return new ClipPreviewData((SettingItem) this.owner, (SmsSettingsFragment) this.configure, (ClipFilterAction) this.payload, continuation, (byte) 18);
        }
        return null;
    }

    public final Object invokeKind18(Object obj, Object obj2) {
        switch (this.kind) {
            case 18:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Object invokeSuspendKind18(Object obj) {
        switch (this.kind) {
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    SettingItem settingItem = (SettingItem) this.owner;
                    SmsSettingsFragment smsSettingsFragment = (SmsSettingsFragment) this.configure;
                    String strLabelFor = smsSettingsFragment.labelFor(ClipFilterMapper.actionLabelRes((ClipFilterAction) this.payload));
                    settingItem.subtitle = strLabelFor;
                    // The summary is set before the lookup. indexOf returns -1 when the item is
                    // absent, and then nothing is refreshed.
                    int iIndexOf = smsSettingsFragment.getSettingAdapter().getItems().indexOf(settingItem);
                    if (iIndexOf >= 0) {
                        smsSettingsFragment.getSettingAdapter().notifyItemChanged(iIndexOf);
                    }
                    return Unit.INSTANCE;
                }
                // Handles kind 19. create also maps every kind above 18 to this body.
        }
        return null;
    }

    public final Object createKind19(Object value, Continuation continuation) {
        switch (this.kind) {
            default:
                return new ClipPreviewData((SettingItem) this.owner, (SmsSettingsFragment) this.configure, (ClipFilterMode) this.payload, continuation, (byte) 19);
        }
    }

    public final Object invokeKind19(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public final Object invokeSuspendKind19(Object obj) {
        switch (this.kind) {
                default: {
                    ResultKt.throwOnFailure(obj);
                    SettingItem settingItem = (SettingItem) this.owner;
                    SmsSettingsFragment smsSettingsFragment = (SmsSettingsFragment) this.configure;
                    // Same as kind 18, except the label comes from a ClipFilterMode.
                    String strLabelFor = smsSettingsFragment.labelFor(ClipFilterMapper.modeLabelRes((ClipFilterMode) this.payload));
                    settingItem.subtitle = strLabelFor;
                    int iIndexOf = smsSettingsFragment.getSettingAdapter().getItems().indexOf(settingItem);
                    if (iIndexOf >= 0) {
                        smsSettingsFragment.getSettingAdapter().notifyItemChanged(iIndexOf);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
