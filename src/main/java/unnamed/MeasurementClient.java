/*
 * Wraps the Android MeasurementManager attribution API so its callback-based calls can be awaited
 * from Kotlin coroutines. Each working static helper builds a cancellable continuation from the
 * caller's continuation. It hands the manager a callback object and a receiver bound to that
 * continuation, then returns the continuation's result, which is either the suspension marker or a
 * finished value. The instance methods only forward to the static helpers, passing this as the
 * client.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MeasurementClient {

    /**
     * Set once in the constructor and known to be non-null, so every helper can call it directly.
     */
    public final MeasurementManager manager;

    public static Object getApiStatus(MeasurementClient client, Continuation cont) {
        // Mode 1 makes the continuation cancellable. initCancellability links it to the caller's
        // cancellation before the manager can resume it.
        CancellableContinuationImpl cc = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        cc.initCancellability();
        CompletionCallback cb = new CompletionCallback((byte)1);
        ContinuationOutcomeReceiver cor = new ContinuationOutcomeReceiver(cc);
        // cb fills the manager's Executor slot and cor is its OutcomeReceiver. When the status or
        // an error arrives, cor resumes cc. Until then, getResult returns the suspension marker.
        client.manager.getMeasurementApiStatus(cb, cor);
        // Unlike the register helpers, this returns the result unchanged so the caller receives
        // the status value itself.
        return cc.getResult();
    }

    public static Object registerSource(MeasurementClient client, Uri uri, InputEvent event, Continuation cont) {
        CancellableContinuationImpl cc = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        cc.initCancellability();
        CompletionCallback cb = new CompletionCallback((byte)1);
        ContinuationOutcomeReceiver cor = new ContinuationOutcomeReceiver(cc);
        client.manager.registerSource(uri, event, cb, cor);
        Object result = cc.getResult();
        // The suspension marker must be passed up unchanged so the coroutine can be resumed later.
        // Any completed value is replaced with Unit, because registration gives its caller no
        // value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public static Object registerTrigger(MeasurementClient client, Uri uri, Continuation cont) {
        CancellableContinuationImpl cc = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        cc.initCancellability();
        CompletionCallback cb = new CompletionCallback((byte)1);
        ContinuationOutcomeReceiver cor = new ContinuationOutcomeReceiver(cc);
        // Follows the same pattern as registerSource, but the manager call takes only the trigger
        // URI.
        client.manager.registerTrigger(uri, cb, cor);
        Object result = cc.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public static Object deleteRegistrations(MeasurementClient client, xt1 request, Continuation cont) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1).initCancellability();
        MeasurementManager manager = client.manager;
        throw null;
    }

    public static Object registerWebSource(MeasurementClient client, WebSourceRequest request, Continuation cont) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1).initCancellability();
        MeasurementManager manager = client.manager;
        throw null;
    }

    public static Object registerWebTrigger(MeasurementClient client, WebTriggerRequest request, Continuation cont) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1).initCancellability();
        MeasurementManager manager = client.manager;
        throw null;
    }

    public static Object executeSuspending(MeasurementClient client, ExecuteRequest request, Continuation cont) {
        SuspendTaskCoroutine ctx = new SuspendTaskCoroutine(client, null, (byte)16);
        Object result = uq8.c(ctx, cont);
        // The delegated call's result follows the same rule: the marker is passed up and anything
        // else becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public Object getApiStatusAsync(Continuation cont) {
        return getApiStatus(this, cont);
    }

    public Object registerSourceAsync(Uri uri, InputEvent event, Continuation cont) {
        return registerSource(this, uri, event, cont);
    }

    public Object registerTriggerAsync(Uri uri, Continuation cont) {
        return registerTrigger(this, uri, cont);
    }

    public Object deleteRegistrationsAsync(xt1 request, Continuation cont) {
        return deleteRegistrations(this, request, cont);
    }

    public Object registerWebSourceAsync(WebSourceRequest request, Continuation cont) {
        return registerWebSource(this, request, cont);
    }

    public Object registerWebTriggerAsync(WebTriggerRequest request, Continuation cont) {
        return registerWebTrigger(this, request, cont);
    }

    public Object executeSuspendingAsync(ExecuteRequest request, Continuation cont) {
        return executeSuspending(this, request, cont);
    }

    public MeasurementClient(MeasurementManager manager) {
        // Throws NullPointerException right away on a null manager, so no helper ever sees a null.
        manager.getClass();
        this.manager = manager;
    }
}
