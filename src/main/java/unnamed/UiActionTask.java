/*
 * Bundles many small UI operations into one Action: the kind byte picks a case in invoke, which
 * casts target and argument to the types that case needs and then runs it. The cases start
 * activities, update view-model state, touch the clipboard or camera, launch coroutines, refresh a
 * list row or read form text. Most return Unit, but cases 20 and 21 return the built spans and
 * case 26 returns a TextHolder. Every throwable, including a ClassCastException from mismatched
 * objects, is rethrown unchanged.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.widget.EditText;

import app.welrizo.sdk.AiProviderInfo;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.shizuku.FullClipboardSession;
import app.welrizo.v1.shizuku.ProviderOpenFailure;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.form.ChooseServiceActivity;
import app.welrizo.v1.ui.settings.AiProviderActivity;
import app.welrizo.v1.ui.settings.AiServiceActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.KeyedEntryActivity;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.SerializationException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiActionTask implements Action {
    /**
     * Selects the case in invoke; a value with no matching case runs the default branch instead of
     * failing.
     */
    public final byte kind;
    /**
     * The receiver for the chosen case, such as an activity, view or system service; its runtime
     * type must match what that case casts it to.
     */
    public final Object target;
    /**
     * The payload for the case, such as a list entry, callback or string; some cases read only one
     * field of it.
     */
    public final Object argument;

    public UiActionTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            // Kinds 2, 6, 7, 9 to 11, 13 to 15, 18, 24, 25 and every value outside 1 to 26 all
            // reach the default OCR account branch.
            switch (this.kind) {
                case 1:
                    {
                        AiServiceActivity aiServiceActivity = (AiServiceActivity) this.target;
                        ProviderEntry providerChoice = (ProviderEntry) this.argument;
                        int i3 = AiServiceActivity.STABILITY;
                        int providerMode = AiProviderActivity.STABILITY;
                        String providerId = providerChoice.id;
                        // Opens the provider screen for the chosen entry, passes its id under
                        // "provider_id", and starts it through the transition helper instead of a
                        // plain startActivity.
                        Intent intent = new Intent(aiServiceActivity, AiProviderActivity.class).putExtra("provider_id", providerId);
                        TransitionAnimations.startActivityWithTransition(aiServiceActivity, intent);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        AppBaseActivity appBaseActivity = (AiSetupActivity) this.target;
                        SecretInputState keyInput = (SecretInputState) this.argument;
                        AppUtils2 companion = AiSetupActivity.companion;
                        AiSetupViewModel aiSetupViewModel = (AiSetupViewModel) appBaseActivity.getViewModel();
                        String key2 = keyInput.value;
                        MutableStateFlow mutableStateFlow = aiSetupViewModel.stateFlow;
                        Object value;
                        AiSetupState aiSetupState;
                        MultiServiceHolder multiServiceHolder;
                        // Optimistic update loop: it reads the current state, builds a copy that
                        // holds the typed value, and retries when compareAndSet fails because
                        // another writer changed the flow in between, so neither update is lost.
                        do {
                            value = mutableStateFlow.getValue();
                            aiSetupState = (AiSetupState) value;
                            // An existing error is dropped only when its payload is
                            // CredentialType.KEY; a null error, or one for another credential
                            // type, is carried over unchanged.
                            multiServiceHolder = aiSetupState.error;
                        } while (!mutableStateFlow.compareAndSet(value,
                                AiSetupState.copy(aiSetupState, null, 0, null, null, null, null, key2, false,
                                (multiServiceHolder != null ? (CredentialType) multiServiceHolder.payload : null) == CredentialType.KEY ? null : multiServiceHolder,
                                null, false, null, false, null, 64895)));
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Context aiTiersActivity = (AiTiersActivity) this.target;
                        AiTier aiTier = (AiTier) this.argument;
                        int i4 = AiTiersActivity.DEFAULT_SELECTION;
                        // The tier is sent as its enum ordinal, so reordering the AiTier constants
                        // changes which tier a reader of this extra sees.
                        Intent intent = new Intent(aiTiersActivity, AiTiersActivity.class).putExtra("tier", aiTier.ordinal());
                        aiTiersActivity.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                case 5:
                    ((ClipboardManager) this.target).setPrimaryClip(ClipData.newPlainText("welrizo.plugin", (String) this.argument));
                    return Unit.INSTANCE;
                case 8:
                    ((CameraManager) this.target).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) this.argument);
                    return Unit.INSTANCE;
                case 12:
                    {
                        ChooseServiceActivity chooseServiceActivity = (ChooseServiceActivity) this.target;
                        ServiceChoice serviceChoice = (ServiceChoice) this.argument;
                        int mode = ChooseServiceActivity.DEFAULT_REQUEST;
                        // The chosen key goes back under the "key"
                        // extra.
                        chooseServiceActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("key", serviceChoice.value));
                        // setResult has to come before finish for the result to reach the caller.
                        chooseServiceActivity.finish();
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        ClipDetailActivity clipDetailActivity = (ClipDetailActivity) this.target;
                        TextSegment textSegment = (TextSegment) this.argument;
                        TypedAdapter companion = ClipDetailActivity.companion;
                        // Wraps a ClipActionCoroutine2 for the tapped segment in a SuspendWorker
                        // and passes it with the activity's lifecycle scope to
                        // CoroutineLauncher.launch, so the work is bound to that scope.
                        ClipActionCoroutine2 coroutine = new ClipActionCoroutine2(clipDetailActivity, textSegment, null, (byte) 12);
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipDetailActivity), null, null,
                                new SuspendWorker(coroutine, clipDetailActivity, null, (byte) 26), 3);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        ClipDetailActivity clipDetailActivity7 = (ClipDetailActivity) this.target;
                        ClipPreviewItem clipPreviewItem = (ClipPreviewItem) this.argument;
                        TypedAdapter companion = ClipDetailActivity.companion;
                        // Follows the same launch path as the segment case, but with the preview
                        // item and a different variant byte for ClipActionCoroutine2.
                        ClipActionCoroutine2 coroutine = new ClipActionCoroutine2(clipDetailActivity7, clipPreviewItem, null, (byte) 13);
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipDetailActivity7), null, null,
                                new SuspendWorker(coroutine, clipDetailActivity7, null, (byte) 26), 3);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        VideoPlayerView videoPlayerView = (VideoPlayerView) this.target;
                        VideoRetryAction releaseAction = (VideoRetryAction) this.argument;
                        // The player is released before the retry action runs.
                        videoPlayerView.releasePlayer();
                        releaseAction.invoke();
                        return Unit.INSTANCE;
                    }
                case 20:
                    // Any DocumentState other than OfficeDocument fails the cast.
                    return ((ClipDocumentPreview) this.target).buildSpans(((OfficeDocument) (DocumentState) this.argument).text);
                case 21:
                    // Hands the pending bitmap straight to buildSpans and returns whatever it
                    // builds.
                    return ((ClipDocumentPreview) this.target).buildSpans((PendingBitmap) this.argument);
                case 22:
                    {
                        ObjectHolder slot = (ObjectHolder) this.target;
                        ClipPreviewWindow controller = (ClipPreviewWindow) this.argument;
                        // Clears the shared slot first, then switches the preview window off
                        // manual sizing.
                        slot.value = null;
                        controller.setManualSize(false);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        BaseViewHolder holder = (BaseViewHolder) this.target;
                        ClipHistoryAdapter adapter = (ClipHistoryAdapter) this.argument;
                        int iItemIdFromAdapter = holder.getBindingAdapterPosition();
                        // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is
                        // not bound to an adapter position, so the refresh is skipped in that
                        // case.
                        if (iItemIdFromAdapter != -1) {
                            adapter.notifyItemChanged(iItemIdFromAdapter);
                        }
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        EditText editText = (EditText) this.target;
                        InputConfig formField = (InputConfig) this.argument;
                        String raw = editText.getText().toString();
                        // Only NUMBER fields are trimmed, so " 42 " becomes "42", while any other
                        // kind of field keeps its surrounding spaces.
                        String text = formField.kind == InputKind2.NUMBER ? kotlin.text.StringsKt.trim((CharSequence) raw).toString() : raw;
                        return new TextHolder(text);
                    }
                default:
                    {
                        OcrServiceActivity ocrServiceActivity = (OcrServiceActivity) this.target;
                        AccountEntry account = (AccountEntry) this.argument;
                        int mode = OcrServiceActivity.INITIAL_REQUEST;
                        // Both fields are set before the launch: the current account names and a
                        // non-append mode.
                        ocrServiceActivity.selectedVendors = ocrServiceActivity.getViewModel().getAccountNames();
                        ocrServiceActivity.appendMode = false;
                        androidx.activity.result.ActivityResultLauncher launcher = ocrServiceActivity.accountLauncher;
                        int entryMode = KeyedEntryActivity.INITIAL_REQUEST;
                        Collection collection = ListUtils.listOf("accounts");
                        String accountId = account.accountId;
                        // The entry screen gets an empty plugin id, a one-item "accounts" list as
                        // a String array, the account id and the service "ocr".
                        Intent intent = new Intent(ocrServiceActivity, KeyedEntryActivity.class).putExtra("plugin_id", "")
                                .putExtra("list", (String[]) collection.toArray(new String[0]));
                        intent.putExtra("id", accountId);
                        Intent serviceIntent = intent.putExtra("service", "ocr");
                        // Launched through the registered result launcher with no options, so the
                        // result returns to that launcher's callback.
                        launcher.launch(serviceIntent, null);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, and the
            // caught throwable propagates as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Mac) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and any Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
