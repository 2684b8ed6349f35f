/*
 * Runs many small coroutine bodies through one SuspendLambda class, with the variant byte choosing
 * which body a given instance runs. Callers build an instance with the variant and the objects it
 * needs. The coroutine machinery then calls invoke, which calls create to make a fresh instance
 * bound to the call's argument and runs its invokeSuspend with Unit. The bodies cover several
 * jobs: DataStore preference edits, dialog and activity handling, launching child coroutines,
 * refreshing the camera list into a future, a blocking call that can be interrupted, rendering Pro
 * screen state and a compare-and-set update of a state flow. Each body reads its inputs only from
 * the receiver and captured fields, so create must copy them faithfully for every variant.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.EntitlementReason;
import app.welrizo.sdk.HashPasswordProvider;
import app.welrizo.sdk.LicenseFeatureGroup;
import app.welrizo.sdk.LicenseFeatureIconRenderMode;
import app.welrizo.sdk.LicenseFeatureItem;
import app.welrizo.sdk.LicenseFeaturesResult;
import app.welrizo.sdk.PairingResult;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.sdk.PluginKit;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.QuickPanelDisplayMode;
import app.welrizo.v1.bean.enums.ProAccessState;
import app.welrizo.v1.ui.more.MoreFragment;
import app.welrizo.v1.ui.settings.DevicesActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.PluginsActivity;
import app.welrizo.v1.ui.settings.ProActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Extends SuspendLambda with arity 2 and implements Function2, so one instance can be passed
 * wherever a two-argument suspend block is expected. The first argument is the block's value
 * (preferences, scope or state) and the second is the continuation.
 */
public final class SuspendTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body that create, invoke and invokeSuspend each switch on; it is fixed at
     * construction, and create passes the same value to the new instance, except that unlisted
     * variants become 29 there.
     */
    public final byte variant;

    /**
     * Holds the block's first argument for variants whose create sets it from the call value (0 to
     * 5, 10, 11, 18, 22 to 27 and the default), and an object fixed at construction for the
     * others. It is not final because those create branches assign it after the constructor has
     * run.
     */
    public Object receiver;

    /**
     * Holds the object the body closes over, for example the key suffix, the target activity, the
     * list of use cases or the view model; create always hands it unchanged to the next instance.
     */
    public final Object captured;

    /**
     * Used by variants whose body needs two fixed objects; create reuses it by passing this
     * instance's receiver along, so the call's value argument is not stored.
     */
    public SuspendTaskCoroutine(Object receiver, Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Leaves receiver null; the matching create branches fill it with the call value right after
     * construction, before invokeSuspend can read it.
     */
    public SuspendTaskCoroutine(Object captured, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Dedicated to variant 15: the PIN goes in captured and the callback in receiver, which is the
     * layout the variant 15 body reads back.
     */
    public SuspendTaskCoroutine(String pin, ViewActionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 15;
        this.captured = pin;
        this.receiver = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((String) captured, continuation, (byte) 0);
                coroutine.receiver = value;
                return coroutine;
            }
            case 1: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((CaptureBackend) captured, continuation, (byte) 1);
                coroutine.receiver = value;
                return coroutine;
            }
            case 2: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((OverlayMode) captured, continuation, (byte) 2);
                coroutine.receiver = value;
                return coroutine;
            }
            case 3: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((OverlayPosition) captured, continuation, (byte) 3);
                coroutine.receiver = value;
                return coroutine;
            }
            case 4: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((QuickPanelDisplayMode) captured, continuation, (byte) 4);
                coroutine.receiver = value;
                return coroutine;
            }
            case 5: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((IndexedValue) captured, continuation, (byte) 5);
                coroutine.receiver = value;
                return coroutine;
            }
            case 6:
                // The dialog is copied from this instance, not taken from value, so the scope
                // passed by invoke is not kept.
                return new SuspendTaskCoroutine((DialogInterface) this.receiver, (Activity) captured, continuation, (byte) 6);
            case 7:
                return new SuspendTaskCoroutine((EntitlementResult) this.receiver, (DevicesActivity) captured, continuation, (byte) 7);
            case 8:
                return new SuspendTaskCoroutine((PairingStatusCode) this.receiver, (DevicesActivity) captured, continuation, (byte) 8);
            case 9:
                return new SuspendTaskCoroutine((DevicesActivity) this.receiver, (DialogInterface) captured, continuation, (byte) 9);
            case 10: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((Function0) captured, continuation, (byte) 10);
                coroutine.receiver = value;
                return coroutine;
            }
            case 11: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((LifecycleCoroutineScope) captured, continuation, (byte) 11);
                coroutine.receiver = value;
                return coroutine;
            }
            case 13:
                // The receiver is passed through uncast, because the variant 13 body never reads
                // it.
                return new SuspendTaskCoroutine(this.receiver, (List) captured, continuation, (byte) 13);
            case 14:
                return new SuspendTaskCoroutine((MainActivity) this.receiver, (MainActivity) captured, continuation, (byte) 14);
            case 15:
                // Goes through the dedicated constructor, which puts the PIN back in captured and
                // the callback in receiver.
                return new SuspendTaskCoroutine((String) captured, (ViewActionCallback) this.receiver, continuation);
            case 17:
                return new SuspendTaskCoroutine((Context) this.receiver, (Intent) captured, continuation, (byte) 17);
            case 18: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((MoreFragment) captured, continuation, (byte) 18);
                coroutine.receiver = value;
                return coroutine;
            }
            case 19:
                return new SuspendTaskCoroutine((WelrizoAccessibilityService) this.receiver, (QuickInputWindowDependencies) captured, continuation, (byte) 19);
            case 20:
                return new SuspendTaskCoroutine((PairingOnboardingFragment) this.receiver, (PairingResult) captured, continuation, (byte) 20);
            case 21:
                return new SuspendTaskCoroutine((PipeCameraPresenceSource) this.receiver, (CallbackToFutureAdapter.Completer) captured, continuation, (byte) 21);
            case 22: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((PluginDataActivity) captured, continuation, (byte) 22);
                coroutine.receiver = value;
                return coroutine;
            }
            case 23: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((PluginDetailActivity) captured, continuation, (byte) 23);
                coroutine.receiver = value;
                return coroutine;
            }
            case 24: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((PluginKit) captured, continuation, (byte) 24);
                coroutine.receiver = value;
                return coroutine;
            }
            case 25: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((PluginSettingsActivity) captured, continuation, (byte) 25);
                coroutine.receiver = value;
                return coroutine;
            }
            case 26: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((PluginsActivity) captured, continuation, (byte) 26);
                coroutine.receiver = value;
                return coroutine;
            }
            case 27: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ProActivity) captured, continuation, (byte) 27);
                coroutine.receiver = value;
                return coroutine;
            }
            case 28:
                return new SuspendTaskCoroutine((ProActivity) this.receiver, (Throwable) captured, continuation, (byte) 28);
            default: {
                // Reached for 29 and for any byte value not listed above; a captured object that
                // is not a ProViewModel fails here with ClassCastException.
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((ProViewModel) captured, continuation, (byte) 29);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((SuspendTaskCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTaskCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTaskCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                // The body's Boolean is the point of this variant, so it is returned instead of
                // Unit.
                return ((SuspendTaskCoroutine) create((IndexedState) value, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                // Returns whatever the wrapped Function0 returned, so the caller receives the
                // blocking call's result.
                return ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 14:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendTaskCoroutine) create((SettingsUiState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 20:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 24:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 27:
                ((SuspendTaskCoroutine) create((ProUiState) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 28:
                ((SuspendTaskCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskCoroutine) create((LicenseFeaturesResult) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            byte variant = this.variant;
            // empty is the fallback text for the Pro hero caption. i starts at zero and plays
            // three roles: the false result in variants 5 and 13, the loop index over camera IDs
            // in 21, and the feature-section top margin in 27.
            String empty = "";
            int i = 0;
            switch (variant) {
                case 0: {
                    // The receiver here is the MutablePreferences handed in by DataStore's edit
                    // transaction; changes made to it are written back when the block returns.
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    String suffix = (String) this.captured;
                    // The copy key comes from Logger2.concat with the suffix, while the paste key
                    // below is built by plain concatenation. A suffix of "2", for example, gives
                    // "quick_paste2".
                    String copyKey = Logger2.concat("quick_copy", suffix);
                    // Both keys are removed in the same edit, so the copy and paste entries for
                    // one suffix are cleared together.
                    preferences.remove(new Preferences.Key(copyKey));
                    String pasteKey = "quick_paste" + suffix;
                    preferences.remove(new Preferences.Key(pasteKey));
                    return Unit.INSTANCE;
                }
                case 1: {
                    CaptureBackend captureBackend = (CaptureBackend) this.captured;
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    // The auth method is stored as a Long id; a missing key reads as null, which
                    // makes the code below compute a default.
                    Preferences.Key key = new Preferences.Key("clipboard_permission_auth_method");
                    Number storedId = (Long) preferences.get(key);
                    AuthMode authMode;
                    if (storedId != null) {
                        // AuthMode.from maps the stored id back to a mode.
                        authMode = AuthMode.from(storedId.longValue());
                    } else {
                        authMode = null;
                    }
                    // Keep the stored mode only if it belongs to the requested backend
                    resolve: {
                        if (authMode != null) {
                            if (authMode.getBackend() != captureBackend) {
                                authMode = null;
                            }
                            if (authMode != null) {
                                break resolve;
                            }
                        }
                        // A plugin host is supplied only for the LocalLogcat backend; for every
                        // other backend the default mode is built with a null host.
                        PluginHost pluginHost = captureBackend == CaptureBackend.LocalLogcat ? PluginHost.Shizuku : null;
                        authMode = AuthModeCompanion.of(captureBackend, pluginHost);
                    }
                    // The resolved id is written back even when it equals the stored one, so after
                    // this edit the key holds a mode that matches the requested backend. For
                    // example, a stored mode for a different backend is replaced by that backend's
                    // default.
                    long id = authMode.getValue();
                    preferences.set(key, new Long(id));
                    return Unit.INSTANCE;
                }
                case 2: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    Preferences.Key key = new Preferences.Key("quickInputDisplayMode");
                    // OverlayMode's value string is stored, not its enum name, so the preference
                    // text follows that field.
                    String mode = ((OverlayMode) this.captured).value;
                    preferences.set(key, mode);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    Preferences.Key key = new Preferences.Key("quickInputPanelPosition");
                    String position = ((OverlayPosition) this.captured).value;
                    preferences.set(key, position);
                    // The edge key is cleared in the same transaction that sets the position, so
                    // both changes are written together.
                    preferences.remove(new Preferences.Key("quickInputPanelEdge"));
                    return Unit.INSTANCE;
                }
                case 4: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    Preferences.Key key = new Preferences.Key("quickActionDisplayMode");
                    // name() is stored, so renaming a QuickPanelDisplayMode constant changes the
                    // persisted text and makes older stored values stop matching.
                    String mode = ((QuickPanelDisplayMode) this.captured).name();
                    preferences.set(key, mode);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(outcome);
                    IndexedState state = (IndexedState) this.receiver;
                    // Returns true only when the state is an IndexedValue whose index does not
                    // exceed the captured index, and false otherwise. With a captured index of 4,
                    // state index 3 or 4 gives true, index 5 gives false, and any state that is
                    // not an IndexedValue gives false.
                    return state instanceof IndexedValue && ((IndexedValue) state).index <= ((IndexedValue) this.captured).index ? true : i != 0;
                }
                case 6:
                    // The dialog is dismissed before the activity finishes.
                    ResultKt.throwOnFailure(outcome);
                    ((DialogInterface) this.receiver).dismiss();
                    ((Activity) this.captured).finish();
                    return Unit.INSTANCE;
                case 7: {
                    ResultKt.throwOnFailure(outcome);
                    EntitlementResult entitlement = (EntitlementResult) this.receiver;
                    DevicesActivity devicesActivity = (DevicesActivity) this.captured;
                    // An EntitlementError shows its error text, and every other result goes to the
                    // upgrade prompt for nearby sync.
                    if (entitlement instanceof EntitlementError) {
                        ProUpsell.showEntitlementError(devicesActivity, ((EntitlementError) entitlement).error);
                    } else {
                        EntitlementDenied denied;
                        if (entitlement instanceof EntitlementDenied) {
                            denied = (EntitlementDenied) entitlement;
                        } else {
                            denied = null;
                        }
                        Integer quota;
                        // A quota is passed only for a denial with reason QUOTA_EXCEEDED, in which
                        // case limitMax goes to the prompt. A denial for any other reason, or any
                        // other result type, reaches showUpgrade with a null quota.
                        if (denied != null) {
                            if (denied.reason != EntitlementReason.QUOTA_EXCEEDED) {
                                denied = null;
                            }
                            if (denied != null) {
                                quota = denied.limitMax;
                            } else {
                                quota = null;
                            }
                        } else {
                            quota = null;
                        }
                        ProUpsell.showUpgrade(devicesActivity, ProLockedFeature.NEARBY_SYNC, quota, null);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    DevicesActivity devicesActivity = (DevicesActivity) this.captured;
                    ResultKt.throwOnFailure(outcome);
                    // Nothing is shown unless the status code counts as an expired PIN; for any
                    // other code the block does nothing.
                    if (PairingStatus.isPinExpired((PairingStatusCode) this.receiver)) {
                        KProperty[] properties = DevicesActivity.VIEW_BINDING_PROPERTIES;
                        devicesActivity.getBinding();
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(devicesActivity);
                        dialogBuilder.setTitle(R.string.prompt);
                        dialogBuilder.setMessage(R.string.pin_expired_message);
                        // The dialog cannot be cancelled, so the user must pick cancel or
                        // regenerate.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 13));
                        // The regenerate button gets a listener bound to this activity with
                        // variant 5; cancel uses a listener with variant 13 that holds no
                        // activity.
                        dialogBuilder.setPositiveButton(R.string.regenerate, new DialogClickDispatcher(devicesActivity, (byte) 5));
                        dialogBuilder.show();
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    ResultKt.throwOnFailure(outcome);
                    ((DevicesActivity) this.receiver).getViewModel().launchRefresh();
                    ((DialogInterface) this.captured).dismiss();
                    return Unit.INSTANCE;
                case 10: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    Function0 block = (Function0) this.captured;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleThreadState threadState = new InterruptibleThreadState();
                        // The scope's context must contain a Job; without one, an
                        // IllegalStateException is thrown whose message includes the whole
                        // context.
                        Job job = coroutineContext.get(Job.Key);
                        if (job == null) {
                            String message = ("Current context doesn't contain Job in it: " + coroutineContext).toString();
                            throw new IllegalStateException(message);
                        }
                        // The thread state is registered with the job first, so cancelling the job
                        // can reach this thread while block.invoke() is running.
                        threadState.cancelHandle = job.invokeOnCompletion(true, true, threadState);
                        // Runs the block on this thread so that cancelling the job interrupts it
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long stateOffset = InterruptibleThreadState.STATE_OFFSET;
                            // The state is read with volatile semantics through Unsafe at
                            // STATE_OFFSET. Values 0, 2 and 3 go on to run the block, and any
                            // other value is rejected through invalidState.
                            int state = unsafe.getIntVolatile(threadState, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleThreadState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                                continue;
                            }
                            // threadState.o() runs in the finally whether block.invoke() returns or
                            // throws, so the registration never outlives the call.
                            try {
                                // The block runs on the calling thread, and its result becomes
                                // this body's result.
                                return block.invoke();
                            } finally {
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt caused by parent cancellation becomes a
                        // CancellationException that keeps the InterruptedException as its cause,
                        // so coroutine code treats it as cancellation rather than failure.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 11: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScope lifecycleScope = (LifecycleCoroutineScope) this.captured;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // Lifecycle states are ordered from DESTROYED up through INITIALIZED, so only
                    // a DESTROYED lifecycle fails this check. A live lifecycle gets the scope
                    // registered as an observer; a destroyed one cancels the launching coroutine's
                    // job instead.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver((LifecycleObserver) lifecycleScope);
                    } else {
                        Job job = scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            // The cancel happens only when the scope's context actually holds a
                            // Job.
                            job.cancel((CancellationException) null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(outcome);
                    Iterable specs = (List) this.captured;
                    // ValidatingBuilder merges the session configs of every use case in the list,
                    // so the frame rate range read below is the combined one.
                    SessionConfig.ValidatingBuilder collector = new SessionConfig.ValidatingBuilder();
                    for (UseCase spec : (Iterable<UseCase>) specs) {
                        collector.add(spec.getSessionConfig());
                    }
                    // Returns whether the merged expected frame rate range tops out above 30. An
                    // upper bound of 60 gives true, and exactly 30 gives false.
                    return ((Number) collector.build().getExpectedFrameRateRange().getUpper()).intValue() > 30 ? true : i != 0;
                }
                case 14: {
                    ResultKt.throwOnFailure(outcome);
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    // The activity's lifecycle scope owns the startup work, so the launched task
                    // is cancelled when the activity is destroyed.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    // The config builder combines the scope, the app's sync handler and three
                    // callbacks, one of which is bound to the captured activity.
                    ConfigBuilder2 configBuilder = new ConfigBuilder2(scope, AppGlobals.getSyncHandler(), new NativeCallDispatcher3((byte) 24), new ClipsMenuAction((MainActivity) this.captured, (byte) 2), new MainActivityTask(mainActivity, (byte) 2));
                    // Launches the startup continuation (variant 14) with the builder; this body
                    // returns without waiting for it.
                    CoroutineLauncher.launch(scope, null, null, new StartupTaskContinuation(configBuilder, null, (byte) 14), 3);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ViewActionCallback viewActionCallback = (ViewActionCallback) this.receiver;
                    String pin = (String) this.captured;
                    ResultKt.throwOnFailure(outcome);
                    try {
                        CloudEncryption cloudEncryption = CloudEncryption.instance;
                        // The CloudEncryption singleton is built lazily: the first use reads the
                        // stored key, decodes it as UTF-8 or passes null when it is absent,
                        // initialises the instance and publishes it as CloudEncryption.instance.
                        if (cloudEncryption == null) {
                            cloudEncryption = new CloudEncryption();
                            byte[] keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                            String key;
                            if (keyBytes != null) {
                                Charset charset = kotlin.text.Charsets.UTF_8;
                                key = new String(keyBytes, charset);
                            } else {
                                key = null;
                            }
                            cloudEncryption.init(key);
                            CloudEncryption.instance = cloudEncryption;
                        }
                        // A null PIN clears pinPassword; otherwise the PIN is turned into a
                        // password provider through the SDK's fromPin.
                        cloudEncryption.pinPassword = pin != null ? HashPasswordProvider.Companion.fromPin(pin) : null;
                        String masterPassword = cloudEncryption.getMasterPassword();
                        // The master password is read after the PIN is set, so what gets saved
                        // reflects the new PIN.
                        AppGlobals.serviceStore.saveEncryptionKey(masterPassword);
                        viewActionCallback.invoke(pin);
                    } catch (Exception e) {
                        Logger2.logError("updateByPIN error: ", e, "CloudSyncActivity", null);
                        // The callback runs on failure too, with an empty string instead of the
                        // PIN, so the caller is called back in both outcomes.
                        viewActionCallback.invoke("");
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ResultKt.throwOnFailure(outcome);
                    Context context = (Context) this.receiver;
                    // The intent is wrapped in a system chooser titled with the share_file string
                    // instead of being started directly.
                    context.startActivity(Intent.createChooser((Intent) this.captured, context.getString(R.string.share_file)));
                    return Unit.INSTANCE;
                }
                case 18: {
                    SettingsUiState settingsViewModelArgs = (SettingsUiState) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    MoreFragment moreFragment = (MoreFragment) this.captured;
                    SettingsAdapter adapterHelper = moreFragment.settingAdapter;
                    // settingAdapter is a late-initialised property; collecting state before it is
                    // set throws UninitializedPropertyAccessException.
                    if (adapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
                        throw null;
                    }
                    // The whole settings list is rebuilt from the state's subtitle and status on
                    // each emission and submitted to the adapter.
                    adapterHelper.submitItems(((SettingsViewModel) moreFragment.getViewModel()).buildSettingItems(moreFragment.requireContext(), settingsViewModelArgs.subtitle, settingsViewModelArgs.status));
                    return Unit.INSTANCE;
                }
                case 19: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(outcome);
                    // Work happens only when this service is still the live instance and
                    // connected, so a stale service object from a previous connection does
                    // nothing.
                    if (WelrizoAccessibilityService.instance == (WelrizoAccessibilityService) this.receiver && WelrizoAccessibilityService.connected) {
                        AccessibilityEventManager accessibilityEventManager = ((WelrizoAccessibilityService) this.receiver).eventManager;
                        if (accessibilityEventManager != null) {
                            QuickInputWindowDependencies quickInputWindowDependencies = (QuickInputWindowDependencies) this.captured;
                            // The handler is attached once per event manager: a non-null delegate
                            // means one is already mounted, and this call then skips it.
                            if (accessibilityEventManager.delegate == null) {
                                QuickInputEventHandler quickInputEventHandler = new QuickInputEventHandler(accessibilityEventManager.eventQueue, accessibilityEventManager.config, accessibilityEventManager.host, quickInputWindowDependencies.quickInputWindowManager, quickInputWindowDependencies.searchBarWindowManager, quickInputWindowDependencies.searchBarViewModel);
                                accessibilityEventManager.delegate = quickInputEventHandler;
                                accessibilityEventManager.handlers.add(quickInputEventHandler);
                                // If the manager has already started, the new handler is started
                                // here; otherwise only registration happens in this body.
                                if (accessibilityEventManager.started) {
                                    quickInputEventHandler.start();
                                }
                                LogUtil.debug("Quick Input 窗口事件处理器已挂载", "AccessibilityEventManager");
                            }
                        }
                    }
                    return unit;
                }
                case 20: {
                    ResultKt.throwOnFailure(outcome);
                    PairingOnboardingFragment pairingOnboardingFragment = (PairingOnboardingFragment) this.receiver;
                    PairingResult pairingResult = (PairingResult) this.captured;
                    AuthModeCompanion companion = PairingOnboardingFragment.Companion;
                    // The result is passed on to the fragment's own handler with a null second
                    // argument and true as the third.
                    pairingOnboardingFragment.handlePairingResult(pairingResult, null, true);
                    return Unit.INSTANCE;
                }
                case 21: {
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.captured;
                    PipeCameraPresenceSource presenceSource = (PipeCameraPresenceSource) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    try {
                        // Camera IDs come straight from the system camera manager on every run,
                        // not from a cache.
                        String[] cameraIdList = presenceSource.cameraManager.getCameraIdList();
                        ArrayList arrayList = new ArrayList<>();
                        int length = cameraIdList.length;
                        // i starts at zero from the top of the method and walks the ID array.
                        for (; i < length; i++) {
                            String cameraId = cameraIdList[i];
                            CameraIdentifier cameraIdentifier;
                            try {
                                // An ID that PathSpecs rejects with IllegalArgumentException is
                                // logged and skipped, so one bad ID does not fail the whole
                                // refresh.
                                cameraIdentifier = PathSpecs.newPathSpec(cameraId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                                cameraIdentifier = null;
                            }
                            if (cameraIdentifier != null) {
                                arrayList.add(cameraIdentifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList);
                        // The state is updated before the future completes, so listeners on the
                        // future see the new list already stored.
                        presenceSource.updateState(arrayList, null);
                        completer.set(arrayList);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        // Any other exception, including one from the ID query itself, stores the
                        // error as state and fails the future with it. Each path completes the
                        // completer once.
                        presenceSource.updateState(null, e);
                        completer.setException(e);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    PluginDataActivity pluginDataActivity = (PluginDataActivity) this.captured;
                    // Two collectors (variants 0 and 1) are launched in this scope, then the view
                    // model load is requested; launching does not wait for the collectors to run.
                    CoroutineLauncher.launch(scope, null, null, new PluginDataCoroutine(pluginDataActivity, null, (byte) 0), 3);
                    CoroutineLauncher.launch(scope, null, null, new PluginDataCoroutine(pluginDataActivity, null, (byte) 1), 3);
                    pluginDataActivity.getViewModel().load();
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    PluginDetailActivity pluginDetailActivity = (PluginDetailActivity) this.captured;
                    // Three detail collectors (variants 0, 1 and 2) are launched side by side in
                    // the same scope.
                    CoroutineLauncher.launch(scope, null, null, new PluginDetailCoroutine(pluginDetailActivity, null, (byte) 0), 3);
                    CoroutineLauncher.launch(scope, null, null, new PluginDetailCoroutine(pluginDetailActivity, null, (byte) 1), 3);
                    CoroutineLauncher.launch(scope, null, null, new PluginDetailCoroutine(pluginDetailActivity, null, (byte) 2), 3);
                    return Unit.INSTANCE;
                }
                case 24: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    PluginKit pluginKit = (PluginKit) this.captured;
                    try {
                        // Every Throwable from trimMemory is swallowed, errors included, so this
                        // block always completes with Unit.
                        pluginKit.trimMemory();
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    PluginSettingsActivity pluginSettingsActivity = (PluginSettingsActivity) this.captured;
                    // Settings collectors with variants 1 and 2 are launched in the given scope.
                    CoroutineLauncher.launch(scope, null, null, new PluginSettingsCoroutine(pluginSettingsActivity, null, (byte) 1), 3);
                    CoroutineLauncher.launch(scope, null, null, new PluginSettingsCoroutine(pluginSettingsActivity, null, (byte) 2), 3);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    PluginsActivity pluginsActivity = (PluginsActivity) this.captured;
                    // Two collectors for the plugin list screen (variants 0 and 1) are launched in
                    // the given scope.
                    CoroutineLauncher.launch(scope, null, null, new PluginsActivityCollector(pluginsActivity, null, (byte) 0), 3);
                    CoroutineLauncher.launch(scope, null, null, new PluginsActivityCollector(pluginsActivity, null, (byte) 1), 3);
                    return Unit.INSTANCE;
                }
                case 27: {
                    ProActivity proActivity = (ProActivity) this.captured;
                    ProUiState proUiState = (ProUiState) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    // When the state carries an access state it is copied into the activity at
                    // once; when it does not, the previous access state is kept and the gap is
                    // logged.
                    ProStateInput proStateInput = proUiState.proState;
                    ProAccessState proAccessState;
                    if (proStateInput != null) {
                        proAccessState = proStateInput.accessState;
                    } else {
                        proAccessState = null;
                    }
                    if (proAccessState != null) {
                        proActivity.accessState = proAccessState;
                    } else {
                        LogUtil.info("Pro uiState missing accessState on collect", "ProActivity");
                    }
                    // The hero card, plan, license and button sections are redrawn only when the
                    // state carries a hero card; without one, they keep their current views.
                    HeroCardUiState heroCardUiState = proUiState.heroCardUiState;
                    if (heroCardUiState != null) {
                        AuthModeCompanion companion = ProActivity.Companion;
                        LicenseAction licenseAction = heroCardUiState.primaryAction;
                        String actionText = heroCardUiState.primaryButtonTitle;
                        LicenseDetailsUiState licenseDetailsUiState = heroCardUiState.licenseDetails;
                        List planLines = heroCardUiState.highlights;
                        ProAccessState currentAccessState = proActivity.accessState;
                        LogUtil.info("updateHeroCard: primaryAction=" + licenseAction + ", accessState=" + currentAccessState, "ProActivity");
                        proActivity.proMenuUi = heroCardUiState;
                        proActivity.getBinding().tvHeroTitle.setText(heroCardUiState.title);
                        // The visibility values are the Android View constants: 0 is VISIBLE and 8
                        // is GONE.
                        proActivity.getBinding().tvHeroSubtitle.setVisibility(0);
                        proActivity.getBinding().tvHeroSubtitle.setText(heroCardUiState.subtitle);
                        TextView descriptionView = proActivity.getBinding().tvHeroDescription;
                        String description = heroCardUiState.caption;
                        // A null caption shows as empty text, not the literal word null.
                        descriptionView.setText(description != null ? description : empty);
                        proActivity.getBinding().heroDivider.setVisibility(heroCardUiState.isActivated ? 0 : 8);
                        ProAccessBadge proAccessBadge = heroCardUiState.statusBadgeStyle;
                        if (proAccessBadge != null) {
                            proActivity.getBinding().tvAccessBadge.setVisibility(0);
                            proActivity.getBinding().tvAccessBadge.setText(proActivity.getString(proAccessBadge.textRes));
                            proActivity.getBinding().tvAccessBadge.setTextColor(proActivity.getColor(proAccessBadge.textColorRes));
                            proActivity.getBinding().tvAccessBadge.setBackground(proActivity.getDrawable(proAccessBadge.backgroundRes));
                        } else {
                            proActivity.getBinding().tvAccessBadge.setVisibility(8);
                        }
                        // Highlights fill at most the three fixed plan rows, in order. With four
                        // highlights, rows one to three are filled and the fourth line is skipped;
                        // rows left unfilled are not touched here.
                        if (!planLines.isEmpty()) {
                            proActivity.getBinding().planSection.setVisibility(0);
                            Pair2[] planRows = new Pair2[3];
                            LinearLayout planRow1 = (LinearLayout) proActivity.getBinding().planRow1;
                            TextView tvPlanRow1 = proActivity.getBinding().tvPlanRow1;
                            planRows[0] = new Pair2(planRow1, tvPlanRow1);
                            LinearLayout planRow2 = (LinearLayout) proActivity.getBinding().planRow2;
                            TextView tvPlanRow2 = proActivity.getBinding().tvPlanRow2;
                            planRows[1] = new Pair2(planRow2, tvPlanRow2);
                            LinearLayout planRow3 = (LinearLayout) proActivity.getBinding().planRow3;
                            TextView tvPlanRow3 = proActivity.getBinding().tvPlanRow3;
                            planRows[2] = new Pair2(planRow3, tvPlanRow3);
                            List rowList = CollectionsKt.listOf(planRows);
                            Iterator iterator = planLines.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                String line = (String) next;
                                // The bound check keeps a list longer than three from indexing
                                // past the row list.
                                if (index < rowList.size()) {
                                    ((LinearLayout) ((Pair2) rowList.get(index)).first).setVisibility(0);
                                    ((TextView) ((Pair2) rowList.get(index)).second).setText(line);
                                }
                                index = nextIndex;
                            }
                        } else {
                            proActivity.getBinding().planSection.setVisibility(8);
                        }
                        if (licenseDetailsUiState != null) {
                            proActivity.getBinding().licenseSection.setVisibility(0);
                            // License rows are removed and inflated again on every emission, so
                            // repeated states do not pile up duplicate rows.
                            proActivity.getBinding().licenseRows.removeAllViews();
                            ArrayList rows = licenseDetailsUiState.rows;
                            int size = rows.size();
                            int rowIndex = 0;
                            while (rowIndex < size) {
                                Object element = rows.get(rowIndex);
                                rowIndex++;
                                ManagementRow managementRow = (ManagementRow) element;
                                // Inflated with the parent but not attached, so the row gets
                                // layout params from the license container before addView attaches
                                // it.
                                View rowView = proActivity.getLayoutInflater()
                                        .inflate(R.layout.item_license_info_row, proActivity.getBinding().licenseRows, false);
                                ((TextView) rowView.findViewById(R.id.tvRowKey)).setText(managementRow.label);
                                TextView valueView = (TextView) rowView.findViewById(R.id.tvRowValue);
                                valueView.setText(managementRow.value);
                                // The value color comes from a resource id on each row, so it can
                                // differ from row to row.
                                valueView.setTextColor(proActivity.getColor(managementRow.valueColorRes));
                                proActivity.getBinding().licenseRows.addView(rowView);
                            }
                            // The renew button appears only when the license details ask for it,
                            // and then it always gets the Danger style.
                            if (licenseDetailsUiState.showRenewButton) {
                                proActivity.getBinding().btnRenew.setVisibility(0);
                                proActivity.getBinding().btnRenew.setText(proActivity.getString(R.string.pro_license_action_renew));
                                proActivity.applyButtonStyle(proActivity.getBinding().btnRenew, ProButtonStyle.Danger);
                            } else {
                                proActivity.getBinding().btnRenew.setVisibility(8);
                            }
                            TextView manageSeatsButton = proActivity.getBinding().btnManageSeats;
                            String manageSeatsText = heroCardUiState.manageSeatsTitle;
                            // Falls back to the manage_seats string when the hero card gives no
                            // title.
                            if (manageSeatsText == null) {
                                manageSeatsText = proActivity.getString(R.string.pro_mgmt_action_manage_seats);
                            }
                            manageSeatsButton.setText(manageSeatsText);
                        } else {
                            proActivity.getBinding().licenseSection.setVisibility(8);
                        }
                        // The primary button is shown only when it has text and is enabled; a
                        // missing title or a disabled flag hides it.
                        if (actionText != null && heroCardUiState.primaryButtonEnabled) {
                            proActivity.getBinding().btnPrimaryAction.setVisibility(0);
                            proActivity.getBinding().btnPrimaryAction.setText(actionText);
                            proActivity.applyButtonStyle(proActivity.getBinding().btnPrimaryAction, heroCardUiState.primaryButtonStyle);
                        } else {
                            proActivity.getBinding().btnPrimaryAction.setVisibility(8);
                        }
                        // The secondary action stays visible only while the expired callout flag
                        // is set.
                        proActivity.getBinding().btnSecondaryAction.setVisibility(heroCardUiState.showExpiredCallout ? 0 : 8);
                    }
                    InfoLinkState infoLinkState = proUiState.infoLinkState;
                    if (infoLinkState != null) {
                        AuthModeCompanion companion = ProActivity.Companion;
                        TextView infoLinkView = proActivity.getBinding().tvInfoLink;
                        // When the quick action is hidden, the click listener is removed as well,
                        // so the gone view keeps no stale handler.
                        if (infoLinkState.showQuickAction) {
                            infoLinkView.setText(infoLinkState.quickActionText);
                            infoLinkView.setVisibility(0);
                            // The click listener is throttled to 500 ms, so rapid taps do not fire
                            // the action twice.
                            ViewUtils.setThrottledClickListener(infoLinkView, 500L, new ActionDispatcher2(proActivity, infoLinkView, (byte) 3));
                        } else {
                            infoLinkView.setOnClickListener(null);
                            infoLinkView.setVisibility(8);
                        }
                        // The footer link text is reset every time an info link state arrives, and
                        // any click listener on it is cleared.
                        proActivity.getBinding().tvFooterLink.setText(proActivity.getString(R.string.pro_footer_link));
                        proActivity.getBinding().tvFooterLink.setVisibility(0);
                        proActivity.getBinding().tvFooterLink.setOnClickListener(null);
                    }
                    AuthModeCompanion companion = ProActivity.Companion;
                    // Feature list gets a top margin only when neither link nor secondary action is shown
                    if (proActivity.getBinding().tvInfoLink.getVisibility() != 0 && proActivity.getBinding().btnSecondaryAction.getVisibility() != 0) {
                        // 12 dp is converted to pixels by display density; a density of 2.75 gives
                        // 33 px. When either the link or the secondary action is visible, i stays
                        // 0 and no margin is set.
                        i = (int) (12.0F * proActivity.getResources().getDisplayMetrics().density);
                    }
                    ViewGroup.LayoutParams layoutParams = proActivity.getBinding().featureSection.getLayoutParams();
                    // The cast requires featureSection's layout params to be LinearLayout params,
                    // so a parent of another type fails with ClassCastException.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                    // Layout params are reassigned only when the margin changes, which avoids a
                    // layout request on emissions that change nothing.
                    if (linearParams.topMargin != i) {
                        linearParams.topMargin = i;
                        proActivity.getBinding().featureSection.setLayoutParams(linearParams);
                    }
                    FeatureGroupAdapter featureAdapter = proActivity.featureAdapter;
                    // featureAdapter is late-initialised; the feature list cannot be submitted
                    // before the activity has set it.
                    if (featureAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureAdapter");
                        throw null;
                    }
                    // The feature groups from the state replace the adapter's list in full.
                    featureAdapter.submitList(proUiState.featureGroups);
                    if (proStateInput != null) {
                        ProAccessState localAccessState = proStateInput.accessState;
                        ((ProUiState) ((ProViewModel) proActivity.getViewModel()).getUiStateFlow().getValue()).getClass();
                        LogUtil.info("updateLocalAccessState: " + localAccessState, "ProActivity");
                        // The access state is written again at the end, after the whole screen has
                        // been updated from this emission.
                        proActivity.accessState = localAccessState;
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    ResultKt.throwOnFailure(outcome);
                    ProActivity proActivity = (ProActivity) this.receiver;
                    AuthModeCompanion companion = ProActivity.Companion;
                    proActivity.dismissProgress();
                    ErrorDialogs.showError(proActivity, (Throwable) this.captured);
                    return Unit.INSTANCE;
                }
                default: {
                    // Two render kinds are prepared once and reused for every feature and group
                    // icon.
                    TemplateKind templateKind = TemplateKind.Template;
                    TemplateKind originalKind = TemplateKind.Original;
                    ProViewModel proViewModel = (ProViewModel) this.captured;
                    LicenseFeaturesResult licenseFeaturesResult = (LicenseFeaturesResult) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    List featureGroups;
                    // Each SDK feature group is mapped to a FeatureGroup holding its converted
                    // items.
                    if (licenseFeaturesResult != null) {
                        Iterable groups = licenseFeaturesResult.getGroups();
                        ArrayList groupList = new ArrayList<>();
                        for (LicenseFeatureGroup licenseFeatureGroup : (Iterable<LicenseFeatureGroup>) groups) {
                            Iterable features = licenseFeatureGroup.getFeatures();
                            // The capacity follows the feature collection's size when it is known,
                            // and 10 otherwise.
                            int capacity = CollectionsKt.collectionSizeOrDefault(features, 10);
                            ArrayList featureItems = new ArrayList<>(capacity);
                            for (LicenseFeatureItem licenseFeatureItem : (Iterable<LicenseFeatureItem>) features) {
                                String id = licenseFeatureItem.getId();
                                String name = licenseFeatureItem.getName();
                                String description = licenseFeatureItem.getDescription();
                                String url = licenseFeatureItem.getIcon().getUrl();
                                LicenseFeatureIconRenderMode renderMode = licenseFeatureItem.getIcon().getRenderMode();
                                TemplateKind kind;
                                // The render-mode switch table maps index 1 to Template and 2 to
                                // Original; any other index goes to Unreachable.fail, and the
                                // whole body returns null.
                                switch (WhenMappings.$SwitchMap$app$welrizo$sdk$LicenseFeatureIconRenderMode[renderMode.ordinal()]) {
                                    case 1:
                                        kind = templateKind;
                                        break;
                                    case 2:
                                        kind = originalKind;
                                        break;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                String foregroundColor = licenseFeatureItem.getIcon().getForegroundColor();
                                String backgroundColor = licenseFeatureItem.getIcon().getBackgroundColor();
                                String borderColor = licenseFeatureItem.getIcon().getBorderColor();
                                FeatureIcon featureIcon = new FeatureIcon(url, kind, foregroundColor, backgroundColor, borderColor);
                                featureItems.add(new FeatureItem(id, name, description, featureIcon));
                            }
                            FeatureGroup featureGroup;
                            // A group left with no feature items is dropped. An SDK group with
                            // zero features therefore never reaches the state, while a group with
                            // one feature does.
                            if (featureItems.isEmpty()) {
                                featureGroup = null;
                            } else {
                                String id = licenseFeatureGroup.getId();
                                String title = licenseFeatureGroup.getTitle();
                                String url = licenseFeatureGroup.getIcon().getUrl();
                                LicenseFeatureIconRenderMode renderMode = licenseFeatureGroup.getIcon().getRenderMode();
                                TemplateKind kind;
                                switch (WhenMappings.$SwitchMap$app$welrizo$sdk$LicenseFeatureIconRenderMode[renderMode.ordinal()]) {
                                    case 1:
                                        kind = templateKind;
                                        break;
                                    case 2:
                                        kind = originalKind;
                                        break;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                String foregroundColor = licenseFeatureGroup.getIcon().getForegroundColor();
                                String backgroundColor = licenseFeatureGroup.getIcon().getBackgroundColor();
                                String borderColor = licenseFeatureGroup.getIcon().getBorderColor();
                                // The group icon goes through the same render-mode mapping and
                                // color fields as the item icons.
                                FeatureIcon featureIcon = new FeatureIcon(url, kind, foregroundColor, backgroundColor, borderColor);
                                featureGroup = new FeatureGroup(id, title, featureIcon, featureItems);
                            }
                            if (featureGroup != null) {
                                groupList.add(featureGroup);
                            }
                        }
                        featureGroups = groupList;
                    } else {
                        featureGroups = null;
                    }
                    // A null result still updates the state, using EmptyList.INSTANCE in place of a group list.
                    List resolvedGroups = featureGroups == null ? EmptyList.INSTANCE : featureGroups;
                    // The view model's uiState flow holds ProUiState values, which the cast inside
                    // the retry loop depends on.
                    MutableStateFlow uiStateFlow = proViewModel.uiState;
                    Object current;
                    // Compare-and-set retry: the current state is re-read and copied on every
                    // attempt, so a concurrent write to uiStateFlow is never overwritten. The loop
                    // ends only once compareAndSet accepts the copy built from the value it just read.
                    while (!uiStateFlow.compareAndSet(current = uiStateFlow.getValue(), ProUiState.copy$default((ProUiState) current, null, null, null, resolvedGroups, null, 55))) {}
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The caller writes throw rethrow$(...) only to satisfy the compiler, since this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
