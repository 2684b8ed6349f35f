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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Variants 12 and 16 of SuspendTaskCoroutine (their create, invoke and invokeSuspend branches),
 * moved here line for line. Only SuspendTaskCoroutine's own create builds variant 12, and it names
 * LogcatClipboardMonitor, a monitor of another version that nothing constructs; variant 16 is built
 * only by its own create and by MeasurementClient (the privacy-sandbox MeasurementManager copy,
 * pruned: nothing extends or constructs it). Kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class SuspendTaskCoroutineUncalledKinds {
    Object receiver;
    final Object captured;

    SuspendTaskCoroutineUncalledKinds(Object captured) {
        this.captured = captured;
    }

    Continuation create(Object value, Continuation continuation) {
        Object captured = this.captured;
        switch (12) {
            case 12: default: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((LogcatClipboardMonitor) captured, continuation, (byte) 12);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    Object invoke12(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (12) {
            case 12: default:
                ((SuspendTaskCoroutine) create((ConfigState2) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    Object invokeSuspend12(Object outcome) {
            switch (12) {
                case 12: default: {
                    ConfigState2 state = (ConfigState2) this.receiver;
                    ResultKt.throwOnFailure(outcome);
                    ((LogcatClipboardMonitor) this.captured).latestText.set(state);
                    return Unit.INSTANCE;
                }
            }
    }

    Continuation create16(Object value, Continuation continuation) {
        Object captured = this.captured;
        switch (16) {
            case 16: default: {
                SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine((MeasurementClient) captured, continuation, (byte) 16);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    Object invoke16(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (16) {
            case 16: default:
                ((SuspendTaskCoroutine) create16((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                throw null;
        }
    }

    Object invokeSuspend16(Object outcome) {
            switch (16) {
                case 16: default: {
                    ResultKt.throwOnFailure(outcome);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    throw null;
                }
            }
    }
}
