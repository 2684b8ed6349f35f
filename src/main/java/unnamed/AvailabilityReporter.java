/*
 * Builds one telemetry record for a finished API call and hands it to the manager's handler. The
 * constructor fixes the manager, method id, client key, delay and start time, and onResult runs
 * when the call's event completes. onResult first checks that reporting is allowed and that the
 * key still has a client connection. It then merges global settings with the client's own config
 * from findFeature to choose the batch limits and whether timing is reported. The finished entry
 * is posted as a message to the manager's handler, so the recording itself happens on that
 * handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class AvailabilityReporter implements ResultCallback4 {
    public final ApiClientManager apiManager;
    public final long delayMs;
    public final ApiClientKey apiKey;
    /**
     * Narrowed from int in the constructor, so ids outside the short range wrap; for example,
     * 40000 is stored as -25536.
     */
    public final short requestId;
    /**
     * Subtracted from SystemClock.elapsedRealtime() in onResult, so it must come from that clock,
     * not from wall time.
     */
    public final long startTime;

    public AvailabilityReporter(ApiClientManager apiClientManager, int i, ApiClientKey apiClientKey, long j, long j2) {
        this.apiManager = apiClientManager;
        this.requestId = (short) i;
        this.apiKey = apiClientKey;
        this.delayMs = j;
        this.startTime = j2;
    }

    /**
     * Returns the client's config only when invocation reporting is on, method i passes the
     * include or exclude list, and the connection is under the batch cap; otherwise returns null.
     * A non-null include list takes precedence and the exclude list is then ignored. For example,
     * included {3, 7} with i = 5 gives null; included null and excluded {5} with i = 5 also gives
     * null.
     */
    public static TelemetryConfig findFeature(ClientConnection clientConnection, com.google.android.gms.common.internal.a aVar, int i) {
        TelemetryConfig config = aVar.w();
        if (config != null && config.isInvocationReportingEnabled()) {
            int[] iArr2 = config.getIncludedMethods();
            boolean z = false;
            if (iArr2 != null) {
                int length = iArr2.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    } else if (iArr2[i2] == i) {
                        z = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (!z) {
                    return null;
                }
            } else {
                int[] iArr3 = config.getExcludedMethods();
                if (iArr3 != null) {
                    int length2 = iArr3.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length2) {
                            break;
                        } else if (iArr3[i3] == i) {
                            return null;
                        } else {
                            i3++;
                        }
                    }
                }
            }
            // Batch cap: a callCount of 100 against a max of 100 gives null, so the call goes
            // unreported.
            if (clientConnection.callCount < config.getMaxBatchSize()) {
                return config;
            }
        }
        return null;
    }

    @Override // unnamed.ResultCallback4
    public final void onResult(Event3 event3) {
        ApiClientManager apiClientManager = this.apiManager;
        if (apiClientManager.canReport()) {
            RootTelemetrySettings settings = TelemetrySettingsStore.getInstance().settings;
            // Null global settings do not block reporting; the defaults further down are used
            // instead.
            if (settings == null || settings.isInvocationReportingEnabled()) {
                ClientConnection clientConnection = (ClientConnection) apiClientManager.clients.get(this.apiKey);
                if (clientConnection != null) {
                    GoogleClientApi agVar = clientConnection.client;
                    if (agVar instanceof com.google.android.gms.common.internal.a) {
                        com.google.android.gms.common.internal.a aVar = (com.google.android.gms.common.internal.a) agVar;
                        // Timing is reported only for a positive delay, and later flags can only
                        // narrow this.
                        boolean z = this.delayMs > 0;
                        int errorCode = 0;
                        short clientVersion = aVar.r0;
                        int statusCode = 100;
                        int version;
                        int batchPeriod;
                        int maxBatchSize;
                        if (settings != null) {
                            z &= settings.isTimingReportingEnabled();
                            batchPeriod = settings.getBatchPeriodMillis();
                            maxBatchSize = settings.getMaxBatchSize();
                            version = settings.getVersion();
                            // A per-client config overrides the timing flag and batch size but
                            // keeps the global period and version. A null result from findFeature
                            // ends the report with nothing sent.
                            if (aVar.w0 != null && !aVar.e()) {
                                TelemetryConfig feature = findFeature(clientConnection, aVar, this.requestId);
                                if (feature == null) {
                                    return;
                                }
                                z = feature.isTimingReportingEnabled() && this.delayMs > 0;
                                maxBatchSize = feature.getMaxBatchSize();
                            }
                        } else {
                            // Defaults used when there are no global settings: version 0, batch
                            // size 100, period 5000 ms.
                            version = 0;
                            maxBatchSize = 100;
                            batchPeriod = 5000;
                        }
                        // Stays -1 unless timing is reported.
                        int elapsed = -1;
                        // Outcome mapping: success gives 0. An ApiException failure takes its
                        // status code and the connection error code, or -1 if there is none. Any
                        // other exception gives 101 with -1. A canceled call keeps 100 with -1.
                        if (event3.succeeded()) {
                            statusCode = 0;
                        } else if (!event3.canceled) {
                            Exception error = event3.error();
                            if (error instanceof ApiException) {
                                Status status = ((ApiException) error).X;
                                statusCode = status.X();
                                ConnectionOutcome outcome = status.U();
                                if (outcome != null) {
                                    errorCode = outcome.getErrorCode();
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        } else {
                            errorCode = -1;
                        }
                        long j;
                        long currentTimeMillis;
                        // With timing off, the delay and wall time are sent as 0 so no timing data
                        // leaks into the record.
                        if (z) {
                            j = this.delayMs;
                            long j2 = this.startTime;
                            currentTimeMillis = System.currentTimeMillis();
                            // A millisecond difference cast to int; it would wrap only after about
                            // 24 days.
                            elapsed = (int) (SystemClock.elapsedRealtime() - j2);
                        } else {
                            j = 0;
                            currentTimeMillis = 0;
                        }
                        ParcelableRecord parcelableRecord = new ParcelableRecord(this.requestId, statusCode, errorCode, j, currentTimeMillis, null, null, clientVersion, elapsed);
                        TelemetryEntry telemetryEntry = new TelemetryEntry(parcelableRecord, version, batchPeriod, maxBatchSize);
                        Handler handler = this.apiManager.handler;
                        // Handing off to the handler moves batching onto the manager's thread
                        // instead of the caller's.
                        handler.sendMessage(handler.obtainMessage(18, telemetryEntry));
                    }
                }
            }
        }
    }
}
