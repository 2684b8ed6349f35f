package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementClient {

    public final MeasurementManager manager;

    public static Object getApiStatus(MeasurementClient client, yd1 cont) {
        uf0 cc = new uf0(1, r89.a(cont));
        cc.r();
        CompletionCallback cb = new CompletionCallback((byte)1);
        be1 cor = new be1(cc);
        client.manager.getMeasurementApiStatus(cb, cor);
        return cc.q();
    }

    public static Object registerSource(MeasurementClient client, Uri uri, InputEvent event, yd1 cont) {
        uf0 cc = new uf0(1, r89.a(cont));
        cc.r();
        CompletionCallback cb = new CompletionCallback((byte)1);
        be1 cor = new be1(cc);
        client.manager.registerSource(uri, event, cb, cor);
        Object result = cc.q();
        if (result == tg1.COROUTINE_SUSPENDED) return result;
        return rg6.a;
    }

    public static Object registerTrigger(MeasurementClient client, Uri uri, yd1 cont) {
        uf0 cc = new uf0(1, r89.a(cont));
        cc.r();
        CompletionCallback cb = new CompletionCallback((byte)1);
        be1 cor = new be1(cc);
        client.manager.registerTrigger(uri, cb, cor);
        Object result = cc.q();
        if (result == tg1.COROUTINE_SUSPENDED) return result;
        return rg6.a;
    }

    public static Object deleteRegistrations(MeasurementClient client, xt1 request, yd1 cont) {
        new uf0(1, r89.a(cont)).r();
        MeasurementManager manager = client.manager;
        throw null;
    }

    public static Object registerWebSource(MeasurementClient client, WebSourceRequest request, yd1 cont) {
        new uf0(1, r89.a(cont)).r();
        MeasurementManager manager = client.manager;
        throw null;
    }

    public static Object registerWebTrigger(MeasurementClient client, WebTriggerRequest request, yd1 cont) {
        new uf0(1, r89.a(cont)).r();
        MeasurementManager manager = client.manager;
        throw null;
    }

    public static Object executeSuspending(MeasurementClient client, ExecuteRequest request, yd1 cont) {
        SuspendTaskCoroutine ctx = new SuspendTaskCoroutine(client, null, (byte)16);
        Object result = uq8.c(ctx, cont);
        if (result == tg1.COROUTINE_SUSPENDED) return result;
        return rg6.a;
    }

    public Object getApiStatusAsync(yd1 cont) {
        return getApiStatus(this, cont);
    }

    public Object registerSourceAsync(Uri uri, InputEvent event, yd1 cont) {
        return registerSource(this, uri, event, cont);
    }

    public Object registerTriggerAsync(Uri uri, yd1 cont) {
        return registerTrigger(this, uri, cont);
    }

    public Object deleteRegistrationsAsync(xt1 request, yd1 cont) {
        return deleteRegistrations(this, request, cont);
    }

    public Object registerWebSourceAsync(WebSourceRequest request, yd1 cont) {
        return registerWebSource(this, request, cont);
    }

    public Object registerWebTriggerAsync(WebTriggerRequest request, yd1 cont) {
        return registerWebTrigger(this, request, cont);
    }

    public Object executeSuspendingAsync(ExecuteRequest request, yd1 cont) {
        return executeSuspending(this, request, cont);
    }

    public MeasurementClient(MeasurementManager manager) {
        manager.getClass();
        this.manager = manager;
    }
}
