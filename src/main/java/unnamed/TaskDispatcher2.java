/*
 * Runs one of many small deferred actions, chosen by the kind byte, on up to three objects stored
 * at construction. invoke casts target, payload and extra to the types its case expects, does the
 * work and returns Unit, or a result value in cases 14 and 18. Casts fail with ClassCastException
 * when the stored objects don't match the kind. Any throwable from a case leaves invoke unchanged,
 * checked ones included.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.ClipPlainTextPreviewItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.QuickInputManager;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.clips.detail.ClipTextViewerActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.window.quick_input.view.QuickInputWindowRootLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rikka.shizuku.Shizuku;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;

public final class TaskDispatcher2 implements Action {
    /**
     * Selects the switch case in invoke; the meaning of target, payload and extra depends on it.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskDispatcher2(Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kinds with no case here return null.
     */
    @Override
    public final Object invoke(){
        try {
            switch (this.kind) {
                case 1: {
                    PluginPlatformImpl receiver1 = (PluginPlatformImpl) this.target;
                    String keyAlias = (String) this.payload;
                    String secret = (String) this.extra;
                    TaggedDelegate store = receiver1.secretStore;
                    // Locking on the store keeps concurrent saves from interleaving their
                    // encrypt-and-write steps.
                    synchronized (store) {
                        byte[] bytes = secret.getBytes(CharsetConstants.DEFAULT);
                        bytes.getClass();
                        // encrypt returns a pair; below its second element is joined before its
                        // first, with ":" between them, each array turned to text by the
                        // conversion function.
                        kotlin.Pair pair = CryptoHelper.INSTANCE.encrypt(bytes);
                        byte[] combinedBytes = (byte[]) pair.getFirst();
                        String secretStore = CollectionUtils.join(CollectionUtilsKt.listOfArray(new byte[][]{(byte[]) pair.getSecond(), combinedBytes}), ":", null, null, new FfiConversionFunction((byte) 13), 30);
                        // commit writes synchronously and returns false on failure, which is
                        // turned into an exception instead of being lost.
                        if (!((SharedPreferences) store.delegate).edit().putString(keyAlias, secretStore).commit()) {
                            throw new IllegalStateException("the secret could not be saved");
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Opens the file at textPath in a chooser, with a MIME type taken from the
                    // item.
                    ClipDocumentPreview receiver2 = (ClipDocumentPreview) this.target;
                    String textPath = (String) this.payload;
                    ActionItem item = (ActionItem) this.extra;
                    Context context = receiver2.getContext();
                    context.getClass();
                    ClipOpener.openWithChooser(context, textPath, ClipOpener.getMimeType(item));
                    return Unit.INSTANCE;
                }
                case 5: {
                    EditText receiver5 = (EditText) this.target;
                    Action action = (Action) this.payload;
                    Function1 onApply = (Function1) this.extra;
                    String input = receiver5.getText().toString();
                    // Only a zero-length input runs action; untrimmed blanks such as "  " still go
                    // to onApply.
                    if (input.length() == 0) {
                        action.run();
                    } else {
                        onApply.invoke(input);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ClipTextViewerActivity activity = (ClipTextViewerActivity) this.target;
                    String path = (String) this.payload;
                    String mimeType = (String) this.extra;
                    ClipTextViewerActivity.Companion profileHelper = ClipTextViewerActivity.helper;
                    ClipOpener.openWithChooser(activity, path, mimeType);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ClipsFragment fragment = (ClipsFragment) this.target;
                    ArrayList<UnifiedHistoryItem> items = (ArrayList) this.payload;
                    String alias = (String) this.extra;
                    ClipsFragment.Companion clipsTag = ClipsFragment.Companion;
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ClipActionCoroutine2(items, fragment, alias, null, (byte) 23), 3);
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Applies a chosen storage region: it rewrites the region and endpoint
                    // settings, saves and applies them, then closes the dialog held in the
                    // ObjectHolder.
                    CloudSyncConfigActivity activity = (CloudSyncConfigActivity) this.target;
                    String region = (String) this.payload;
                    ObjectHolder objectHolder = (ObjectHolder) this.extra;
                    CloudConfigHelper helper = activity.getViewModel();
                    PasswordSource passwordSource = helper.settingItems;
                    String endpoint = helper.getRegionLabel(activity, region);
                    String override = "";
                    // An endpoint override is looked up only when the provider has endpoints; a
                    // region missing from the map, or a null map, gives "".
                    if (helper.hasProviderEndpoints) {
                        Map<String, String> overrideMap = helper.endpoints;
                        String overrideValue = null;
                        if (overrideMap != null) {
                            overrideValue = overrideMap.get(region);
                        }
                        if (overrideValue == null) {
                            overrideValue = "";
                        }
                        override = overrideValue;
                    }
                    List<SettingItem> currentSettings = (List) passwordSource.get();
                    ArrayList<SettingItem> modifiedSettings = null;
                    // With no current settings, modifiedSettings stays null and null is stored.
                    if (currentSettings != null) {
                        modifiedSettings = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(currentSettings, 10));
                        for (SettingItem setting : currentSettings) {
                            SettingItem s = setting;
                            SettingType type = s.type;
                            // The region setting always takes the new region and its label.
                            if (ViewDragCallback.areEqual(type, SettingType.S3ConfigSetting.S3Region.INSTANCE)) {
                                s = SettingItem.copy(s, null, false, region, null, endpoint, false, 4015);
                            } else if (ViewDragCallback.areEqual(type, SettingType.S3ConfigSetting.EndPoint.INSTANCE) && override.length() > 0) {
                                s = SettingItem.copy(s, null, false, null, null, override, false, 4031);
                            }
                            modifiedSettings.add(s);
                        }
                    }
                    passwordSource.setValue(modifiedSettings);
                    // The list is read back after setValue, and only a non-null one is applied.
                    List<SettingItem> finalSettings = (List) passwordSource.get();
                    if (finalSettings != null) {
                        helper.applySettings(finalSettings);
                    }
                    Dialog dialog = (Dialog) objectHolder.value;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    TextView view = (TextView) this.target;
                    SheetEditor.bindNote(view, (InputConfig) this.payload, (ContextHolder) this.extra);
                    // The tag is set after binding, so it marks a view whose note is already
                    // bound.
                    view.setTag("sheet-note");
                    return Unit.INSTANCE;
                }
                case 12: {
                    EditText licenseField = (EditText) this.target;
                    EditText securityField = (EditText) this.payload;
                    ProActivity proActivity = (ProActivity) this.extra;
                    AppHelper logTag = ProActivity.DEFAULT_FACTORY;
                    // Both values are trimmed, so whitespace-only input counts as empty and
                    // nothing is started.
                    String licenseKey = StringUtils.trim(licenseField.getText().toString()).toString();
                    String securityCode = StringUtils.trim(securityField.getText().toString()).toString();
                    if (licenseKey.length() > 0 && securityCode.length() > 0) {
                        Job deferred = proActivity.restoreJob;
                        if (deferred != null) {
                            // The earlier activation is cancelled before the new one starts, so at
                            // most one tracked job runs.
                            deferred.cancel(null);
                        }
                        proActivity.restoreJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proActivity), null, null, new ProLicenseActivationCoroutine(proActivity, licenseKey, securityCode, null, (byte) 0), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Computes the touch areas of the quick input window from its current size and
                    // dimension resources, and returns them as a GripArea.
                    QuickInputFloatWindowController quickInputFloatWindowController = (QuickInputFloatWindowController) this.target;
                    AlignmentKey currentAlignment = (AlignmentKey) this.payload;
                    QuickInputWindowRootLayout rootView2 = (QuickInputWindowRootLayout) this.extra;
                    Context context = quickInputFloatWindowController.context;
                    int width = rootView2.getWidth();
                    int height = rootView2.getHeight();
                    context.getClass();
                    int borderMargin = context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
                    // headerInset is header height plus border margin; listInset below is the
                    // list's horizontal margin plus the border margin.
                    int headerInset = context.getResources().getDimensionPixelSize(R.dimen.quick_input_header_height) + borderMargin;
                    int outerInset = context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
                    int listBorderMargin = context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
                    int listInset = context.getResources().getDimensionPixelSize(R.dimen.quick_input_list_margin_horizontal) + listBorderMargin;
                    Resources resources = context.getResources();
                    int handleBorderMargin = context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
                    int handleMargin = resources.getDimensionPixelSize(R.dimen.resize_handle_margin) + handleBorderMargin;
                    int handleSize = resources.getDimensionPixelSize(R.dimen.resize_handle_touch_size);
                    // The resize handle sits on the side opposite the current alignment.
                    int ordinal = currentAlignment.ordinal();
                    AlignmentKey handleSide;
                    // Alignment ordinal 0 puts the handle at RIGHT and ordinal 1 at LEFT; any
                    // other ordinal fails and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        handleSide = AlignmentKey.LEFT;
                    } else {
                        handleSide = AlignmentKey.RIGHT;
                    }
                    int sideOrdinal = handleSide.ordinal();
                    int handleX;
                    if (sideOrdinal != 0) {
                        if (sideOrdinal != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        // For width 500, handleMargin 20 and handleSize 40 this gives x 440.
                        handleX = width - handleMargin - handleSize;
                    } else {
                        handleX = handleMargin;
                    }
                    // The square handle sits handleMargin above the bottom edge, at y = height -
                    // handleMargin - handleSize.
                    Bounds handle = new Bounds(handleX, height - handleMargin - handleSize, handleSize, handleSize);
                    // The first edge area starts at inset 0 with the outer inset; the second
                    // starts below the header with the list inset.
                    return new GripArea(QuickInputAreas.edgeArea(width, height, currentAlignment, 0, outerInset), QuickInputAreas.edgeArea(width, height, currentAlignment, headerInset, listInset), handle);
                }
                case 18: {
                    QuickInputContentManager quickInputContentManager2 = (QuickInputContentManager) this.target;
                    ClipResult clipResult = (ClipResult) this.payload;
                    ClipSyncState clipSyncState2 = (ClipSyncState) this.extra;
                    // The boolean result is returned boxed to the caller.
                    return quickInputContentManager2.isCurrentRequest(clipResult, clipSyncState2);
                }
                case 19: {
                    AnimationController animationController = (AnimationController) this.target;
                    ScaledFrameLayout overlay = (ScaledFrameLayout) this.payload;
                    TaggedAction onHidden = (TaggedAction) this.extra;
                    // The flag is cleared before the callback, so onHidden already sees the
                    // animation as finished.
                    animationController.running = false;
                    // GONE also removes the overlay from layout, not only from view.
                    overlay.setVisibility(View.GONE);
                    onHidden.run();
                    return Unit.INSTANCE;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached; it only ends the
            // block for the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original throwable goes out unchanged.
        throw (T) th;
    }


}
