/*
 * Packs many small, unrelated UI and coroutine actions into one callback type, with caseId
 * choosing which body runs against the receiver, the payload and the per-call argument. The cases
 * fall into a few groups. Some update views: run status, thumbnails, banners, form cards and
 * plugin warnings. Some launch coroutine tasks through a lifecycle scope or a view model. Some
 * pass a finished Deferred's outcome on to a CompletableDeferred or a future Completer, and others
 * resume suspended continuations or pending sync requests. Case 7 streams clip data into an
 * OutputStream and can raise checked I/O exceptions, which leave through rethrowUnchecked
 * unwrapped.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.Collection;
import app.welrizo.sdk.LicenseIapIngestItemResult;
import app.welrizo.sdk.SyncType;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionOpenRuleUi;
import app.welrizo.v1.bean.ErrorBannerItem;
import app.welrizo.v1.bean.OverlayBanner;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.ActionRunActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;

/**
 * Dispatches on caseId. receiver and payload are fixed at construction and obj is the per-call
 * argument. Each case casts all three to its own types, so a caseId that does not match how the
 * instance was built fails with ClassCastException. Most cases return Unit.INSTANCE; 6
 * returns a Boolean, 22 a String or null, and 24 a Sequence of lines.
 */
public final class ViewActionCallback implements Callback2, UnaryCallback {
    /**
     * Values without a case below, such as 3, 11, 16 and 17, fall to default and return Unit
     * without doing anything.
     */
    public final byte caseId;
    public final Object receiver;
    public final Object payload;

    public ViewActionCallback(Object objectHolder, Object objectHolder2, byte b) {
        this.caseId = b;
        this.receiver = objectHolder;
        this.payload = objectHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every case, so any Throwable, including a checked IOException from case
        // 7, leaves with its original type.
        try {
            Unit done = Unit.INSTANCE;
            switch (this.caseId) {
                case 0: {
                    IconBinder item = (IconBinder) this.receiver;
                    ImageView view = (ImageView) this.payload;
                    // The ImageView from payload is passed as the clicked view, and obj is
                    // ignored.
                    item.click.onClick(view);
                    return done;
                }
                case 1: {
                    TextView statusView = (TextView) this.receiver;
                    ActionRunActivity activity = (ActionRunActivity) this.payload;
                    ActionRunState state = (ActionRunState) obj;
                    // ready is read once and used both for the copy button and for the auto-start
                    // check.
                    boolean ready = state.ready;
                    String status;
                    // Status text precedence: running shows integration_running; otherwise
                    // statusText is shown, or integration_loading when statusText is empty.
                    if (state.running) {
                        status = activity.getString(R.string.integration_running);
                    } else {
                        status = state.statusText;
                        if (status.length() == 0) {
                            status = activity.getString(R.string.integration_loading);
                        }
                    }
                    statusView.setText(status);
                    // Copy is enabled only when ready and not running; for example, ready=true
                    // with running=true gives a disabled button next to the running text.
                    activity.getBinding().copyButton.setEnabled(ready && !state.running);
                    // A finished state overrides the line above: the button becomes Close, is
                    // enabled even if not ready, and gets a new click listener on every finished
                    // update.
                    if (state.finished) {
                        activity.getBinding().copyButton.setText(R.string.close);
                        activity.getBinding().copyButton.setEnabled(true);
                        activity.getBinding().copyButton.setOnClickListener(new ActionRunClickListener(activity, (byte) 2));
                    }
                    // Start once automatically as soon as the action is ready and the screen is resumed
                    if (activity.copyOnResume && ready
                            && activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                        // The flag is cleared before startSync, so a later state emission with
                        // ready still true does not start a second run.
                        activity.copyOnResume = false;
                        IntegrationViewModel viewModel = activity.getViewModel();
                        Context applicationContext = activity.getApplicationContext();
                        viewModel.startSync(applicationContext);
                    }
                    return done;
                }
                case 2: {
                    AiTiersActivity activity = (AiTiersActivity) this.receiver;
                    Integer tierIndex = (Integer) this.payload;
                    // obj is the selected choice text, while tierIndex is fixed when the callback
                    // is built.
                    String choiceText = (String) obj;
                    // Text that parseChoice cannot parse yields null and is ignored without any
                    // feedback.
                    AiModelChoice choice = AiModelChoices.parseChoice(choiceText);
                    if (choice != null) {
                        // The work runs through the view model's launch, with the activity, the
                        // tier index and the parsed choice captured in DispatchFunction3.
                        activity.getViewModel().launch((kotlin.jvm.functions.Function1) new DispatchFunction3(activity, tierIndex, choice, (byte) 0));
                    }
                    return done;
                }
                case 4: {
                    // Cases 4 and 5 only hand the banner to the layer's error or icon binder,
                    // together with the views held in payload.
                    BannerOverlayLayer layer = (BannerOverlayLayer) this.receiver;
                    BannerLayoutItem layoutItem = (BannerLayoutItem) this.payload;
                    OverlayBanner banner = (OverlayBanner) obj;
                    layer.bindErrorBanner(layoutItem, banner);
                    return done;
                }
                case 5: {
                    BannerOverlayLayer layer = (BannerOverlayLayer) this.receiver;
                    LayoutHolder approvalViews = (LayoutHolder) this.payload;
                    OverlayBanner banner = (OverlayBanner) obj;
                    layer.bindIconBanner(approvalViews, banner);
                    return done;
                }
                case 6: {
                    Integer selected = (Integer) this.receiver;
                    kotlin.jvm.functions.Function1 predicate = (kotlin.jvm.functions.Function1) this.payload;
                    // The check short-circuits: when obj equals selected, the predicate is not
                    // called. obj must be non-null because equals is called on it; a null selected
                    // leaves the decision to the predicate.
                    return obj.equals(selected) || ((Boolean) predicate.invoke(obj)).booleanValue();
                }
                case 7: {
                    String path = (String) this.receiver;
                    ClipDataStorage storage = (ClipDataStorage) this.payload;
                    OutputStream output = (OutputStream) obj;
                    // A file path takes priority over the in-memory storage. The file is copied in
                    // 8192-byte chunks and then closed, while output is left open for the caller.
                    if (path != null) {
                        try (FileInputStream input = new FileInputStream(new File(path))) {
                            kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                        }
                    } else {
                        // Without a path, the bytes come from ClipDataBytes.toBytes on the storage
                        // and are written in a single call.
                        byte[] bytes = ClipDataBytes.toBytes(storage);
                        // If no bytes can be produced, Failures.fail is called and null is
                        // returned instead of Unit.
                        if (bytes == null) {
                            Failures.fail("empty data");
                            return null;
                        }
                        output.write(bytes);
                    }
                    return done;
                }
                case 8: {
                    ClipFileThumbnailView thumbnailView = (ClipFileThumbnailView) this.receiver;
                    Callback2 callback = (Callback2) this.payload;
                    Boolean loaded = (Boolean) obj;
                    boolean isLoaded = loaded;
                    // pendingLoad is cleared on both success and failure, and callback receives
                    // the result only after the views are updated.
                    thumbnailView.pendingLoad = null;
                    if (isLoaded) {
                        GradientDrawable frame = thumbnailView.cornerBackground;
                        // On success the placeholder icon is hidden and the frame colour depends
                        // on the view kind: non-media files get white and framed media gets
                        // transparent.
                        thumbnailView.iconView.setVisibility(View.GONE);
                        if (!thumbnailView.isMediaFamily) {
                            // When isMediaFamily is set and framesMedia is not, the frame colour is
                            // left unchanged.
                            frame.setColor(Color.WHITE);
                        } else if (thumbnailView.framesMedia) {
                            frame.setColor(Color.TRANSPARENT);
                        }
                    }
                    callback.invoke(loaded);
                    return done;
                }
                case 9: {
                    ObjectHolder holder = (ObjectHolder) this.receiver;
                    ClipPreviewWindow previewWindow = (ClipPreviewWindow) this.payload;
                    // The holder is cleared before manual sizing ends, so nothing refers to the
                    // finished resize.
                    holder.value = null;
                    previewWindow.setManualSize(false);
                    return done;
                }
                case 10: {
                    SnackbarHost host = (SnackbarHost) this.receiver;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.payload;
                    ErrorBannerItem item = (ErrorBannerItem) obj;
                    // Cases 10 and 25 are identical: the banner is shown with the fragment's
                    // context, and requireContext throws if the fragment is not attached.
                    host.show(fragment.requireContext(), item);
                    return done;
                }
                case 12: {
                    ClipsFragment fragment = (ClipsFragment) this.receiver;
                    UnifiedHistoryItem item = (UnifiedHistoryItem) this.payload;
                    String text = (String) obj;
                    // The FragmentTask carries the fragment, the history item and the entered
                    // text, and is launched with the fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            new FragmentTask(fragment, item, text, null, (byte) 5), 3);
                    return done;
                }
                case 13: {
                    CollectionOpenRuleActivity activity = (CollectionOpenRuleActivity) this.receiver;
                    CollectionOpenRuleUi ruleUi = (CollectionOpenRuleUi) this.payload;
                    Collection collection = (Collection) obj;
                    // Follows the same pattern as case 12, passing the chosen collection and the
                    // rule to an ActivityTask with the activity's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            new ActivityTask(activity, ruleUi, collection, null, (byte) 29), 3);
                    return done;
                }
                case 14: {
                    // Copies a finished Deferred's outcome into another; obj is the completion
                    // cause and is null on success. getCompleted throws while source is still
                    // active, so this case depends on being called only after source completes.
                    kotlinx.coroutines.Deferred source = (kotlinx.coroutines.Deferred) this.receiver;
                    kotlinx.coroutines.CompletableDeferred listener = (kotlinx.coroutines.CompletableDeferred) this.payload;
                    Throwable error = (Throwable) obj;
                    if (error != null) {
                        // Cancellation stays cancellation on the listener, and any other error
                        // completes it exceptionally.
                        if (error instanceof CancellationException) {
                            listener.cancel((CancellationException) error);
                        } else {
                            listener.completeExceptionally(error);
                        }
                    } else {
                        listener.complete(source.getCompleted());
                    }
                    return done;
                }
                case 15: {
                    // The same bridge as case 14, but into a CallbackToFutureAdapter Completer, so
                    // a cancelled Deferred cancels the future rather than failing it.
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.receiver;
                    kotlinx.coroutines.Deferred listener = (kotlinx.coroutines.Deferred) this.payload;
                    Throwable error = (Throwable) obj;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(error);
                        }
                    } else {
                        completer.set(listener.getCompleted());
                    }
                    return done;
                }
                case 18: {
                    PermissionItem item = (PermissionItem) this.receiver;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.payload;
                    // The permission request runs with the host activity, and requireActivity
                    // throws if the fragment is detached.
                    item.request.invoke(fragment.requireActivity());
                    return done;
                }
                case 19: {
                    NamedFlag flag = (NamedFlag) this.receiver;
                    FormView formView = (FormView) this.payload;
                    String value = (String) obj;
                    // Setting a name always turns the flag on before the form is refreshed.
                    flag.name = value;
                    flag.enabled = true;
                    formView.refresh();
                    return done;
                }
                case 20: {
                    SourceRequest request = (SourceRequest) this.receiver;
                    FormView formView = (FormView) this.payload;
                    LinearLayout layout = (LinearLayout) obj;
                    Context context = layout.getContext();
                    // Styles obj as an unsupported-field card, with a rounded background and 12dp
                    // horizontal and 10dp vertical padding.
                    layout.setBackground(ToneStyles.createRoundedBackground(context, 10));
                    layout.setPadding(DensityUtil.dp(12), DensityUtil.dp(10), DensityUtil.dp(12), DensityUtil.dp(10));
                    // The tag is form-unsupported: followed by primaryItems joined through
                    // ListUtils.joinWith, with "." passed as the separator.
                    layout.setTag("form-unsupported:".concat(ListUtils.joinWith(request.primaryItems, ".", null, null, null, 62)));
                    TextView label = new TextView(layout.getContext());
                    Context labelContext = label.getContext();
                    FieldNode field = request.source;
                    String title = field.title;
                    // An empty field title falls back to the field's name, and request.label fills
                    // the second format argument.
                    label.setText(labelContext.getString(R.string.form_unsupported_field,
                            title.length() == 0 ? field.getName() : title, request.label));
                    ToneStyles.applyTextStyle(label, TextStyle.BODY);
                    label.setTextColor(formView.resolveColor(R.color.setting_title));
                    layout.addView(label);
                    // Only the first problem gets an error view. Any further problems are not
                    // rendered in this card.
                    FieldLabel firstChild = (FieldLabel) ListUtils.firstOrNull(request.secondaryItems);
                    if (firstChild != null) {
                        layout.addView(formView.createErrorView(firstChild));
                    }
                    return done;
                }
                case 21: {
                    CoroutineContextElement element = (CoroutineContextElement) this.receiver;
                    CopiedResetTask task = (CopiedResetTask) this.payload;
                    // Removes the scheduled CopiedResetTask from the element's handler so that it
                    // does not run later.
                    element.handler.removeCallbacks(task);
                    return done;
                }
                case 23: {
                    InboundSyncDispatcher dispatcher = (InboundSyncDispatcher) this.receiver;
                    Long requestId = (Long) this.payload;
                    String text = (String) obj;
                    // Empty text is delivered as EmptyValueSource rather than an empty
                    // PinSuccess. A requestId with no pending entry is dropped.
                    FetchResult input = text.length() > 0 ? new PinSuccess(text) : EmptyValueSource.INSTANCE;
                    SyncRequestManager requests = dispatcher.sessionHub;
                    ResultEntry request = requests.pending.get(requestId);
                    if (request != null) {
                        // The entry is only read here; it is not removed from pending.
                        request.deferred.complete(input);
                    }
                    return done;
                }
                case 25: {
                    SnackbarHost host = (SnackbarHost) this.receiver;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.payload;
                    ErrorBannerItem item = (ErrorBannerItem) obj;
                    host.show(fragment.requireContext(), item);
                    return done;
                }
                case 26: {
                    File file = (File) this.receiver;
                    kotlinx.coroutines.CancellableContinuation handle = (kotlinx.coroutines.CancellableContinuation) this.payload;
                    // Only a matching file name resumes the continuation, with Unit; any other
                    // name leaves it suspended.
                    if (Checks.areEqual((String) obj, file.getName())) {
                        handle.resumeWith(done);
                    }
                    return done;
                }
                case 27: {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.receiver;
                    kotlinx.coroutines.CancellableContinuation handle = (kotlinx.coroutines.CancellableContinuation) this.payload;
                    Object context = obj;
                    // The job is cancelled first, and then the continuation resumes with obj as
                    // its result.
                    job.cancel(null);
                    handle.resumeWith(context);
                    return done;
                }
                case 28: {
                    Context context = (Context) this.receiver;
                    String host = (String) this.payload;
                    LinearLayout layout = (LinearLayout) obj;
                    String title = context.getString(R.string.plugin_host_not_listed_title);
                    // Adds a warning-level title to the given layout, followed by a body message
                    // that names the host.
                    PluginFormViews.addStatusTitle(layout, title, BannerLevel.WARNING);
                    String message = context.getString(R.string.plugin_host_not_listed_message, host);
                    PluginFormViews.addBodyTextWithDefaults(layout, message, 4, 2);
                    return done;
                }
                default:
                    return done;
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw here only makes the catch block end in a
            // throw statement.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions from the stream cases without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
