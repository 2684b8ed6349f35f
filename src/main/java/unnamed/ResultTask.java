/*
 * Runnable whose kind byte selects one of three jobs against the owner's AppMeasurementService.
 * Kinds 0 and 1 read a setting for the app id through the service delegate, store it in the shared
 * AtomicReference and notify a thread waiting on that reference. Any other kind posts a request
 * through the service client that carries the reference.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final byte kind;
    public final AtomicReference result;
    public final AppMeasurementOwner owner;

    public ResultTask(AppMeasurementOwner owner, AtomicReference result, byte kind) {
        this.kind = kind;
        // Kind 2 keeps the owner without a null check. Every other kind requires a non-null owner.
        switch (kind) {
            case 1:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 2:
                this.owner = owner;
                this.result = result;
                break;
            default:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The reference is both the result holder and the monitor, so set and notify
                // happen under its lock. notify sits in finally, so a waiter wakes even if the
                // read throws, and in that case the reference keeps its old value.
                synchronized (this.result) {
                    try {
                        AppMeasurementService measurementService1 = (AppMeasurementService) this.owner.service;
                        this.result.set(measurementService1.delegate.readSetting(measurementService1.getConfig().getAppId(), MeasurementKeys.flagSetting));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            case 1:
                synchronized (this.result) {
                    try {
                        AppMeasurementService measurementService2 = (AppMeasurementService) this.owner.service;
                        this.result.set(measurementService2.delegate.readNumericSetting(measurementService2.getConfig().getAppId(), MeasurementKeys.numericSetting));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            // The default branch covers kind 2 and any kind other than 0 or 1.
            default:
                MeasurementServiceClient client = ((AppMeasurementService) this.owner.service).getServiceClient();
                ClientTypeInfo clientInfo = ClientTypeInfo.from(ClientType.SGTM_CLIENT);
                AtomicReference reference = this.result;
                // checkState and checkReady run before the metadata is built and the request is
                // posted.
                client.checkState();
                client.checkReady();
                RequestMetadata metadata = client.buildMetadata(false);
                client.post(new com.google.android.gms.measurement.internal.a(client, reference, metadata, clientInfo, (byte) 1));
                break;
        }
    }
}
