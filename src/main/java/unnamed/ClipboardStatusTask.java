/*
 * Runs one of several tiny coroutine bodies against a Context, chosen by the variant byte. A
 * caller invokes it with a scope and a continuation; invoke builds a fresh copy through create and
 * runs that copy's invokeSuspend with Unit. Variants 3 to 5 show a short toast and yield Unit. The
 * default variant returns the clipboard system service, and the remaining variants fail through
 * Unreachable.fail.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.welrizo.v1.App;
import app.welrizo.v1.R;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class carries eight small suspend bodies, picked by variant; the context is the only
 * captured state, so any variant can be rebuilt from it. The bodies of variants 0, 1, 2 and 6
 * (built by no code) are in ClipboardStatusTaskUncalledKinds.
 */
public final class ClipboardStatusTask extends ArityContinuation implements BinaryFunction {
    /**
     * Fixed at construction; any value outside 0 to 6, negative bytes included, takes the default
     * branch everywhere and behaves as variant 7.
     */
    public final byte variant;
    public final Context $context;

    /**
     * The 2 passed up matches the two arguments that invoke receives.
     */
    public ClipboardStatusTask(Context context, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.$context = context;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the context and variant carry over, bound to the new
        // continuation, and an unknown variant becomes 7.
        switch (this.variant) {
            case 0:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 0);
            case 1:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 1);
            case 2:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 2);
            case 3:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 3);
            case 4:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 4);
            case 5:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 5);
            case 6:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 6);
            default:
                return new ClipboardStatusTask(this.$context, continuation, (byte) 7);
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        // Variants 3 to 5 discard invokeSuspend's result and return Unit; the rest pass it
        // through, so a variant 7 caller receives the ClipboardManager.
        switch (this.variant) {
            case 0:
                return ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ClipboardStatusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                // Kinds 0, 1 and 2 (no code builds them) are in ClipboardStatusTaskUncalledKinds.
                Unreachable.fail();
                return null;
            case 3:
                // throwOnFailure rethrows when the resumed value is a failed Result, so no toast
                // appears after a failed resume.
                ResultKt.throwOnFailure(obj);
                // Variants 4 and 5 show the same message.
                Toast.makeText(this.$context, R.string.instant_cloud_sync_large_file_sent, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Toast needs a thread with a Looper, so variants 3 to 5 have to run on such a
                // dispatcher.
                Toast.makeText(this.$context, R.string.data_manager_generic_error, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.$context, R.string.data_manager_generic_error, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 (no code builds it) is in ClipboardStatusTaskUncalledKinds.
                Unreachable.fail();
                return null;
            default: {
                ResultKt.throwOnFailure(obj);
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE; getClass() on the result
                // throws NullPointerException if the service is null, before the cast runs.
                Object systemService = this.$context.getSystemService("clipboard");
                systemService.getClass();
                return (ClipboardManager) systemService;
            }
        }
    }
}
