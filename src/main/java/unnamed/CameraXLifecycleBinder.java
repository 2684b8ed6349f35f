/*
 * Shared entry point that binds camera use cases to a QR scanner activity's lifecycle. It reads
 * the provider state, refuses to run if the provider exists but has no camera instance, switches
 * the state to camera mode 1 and then hands the selector and trace spans to
 * CameraProviderState.bindToLifecycle. The whole call is wrapped in a platform trace section.
 */
package unnamed;

import android.os.Trace;

import app.welrizo.v1.ui.settings.QrCodeScannerActivity;

import java.util.Arrays;
import kotlin.collections.EmptyList;

public final class CameraXLifecycleBinder {
    /**
     * One process-wide instance with its own CameraProviderState, so every caller through INSTANCE
     * shares the same provider state.
     */
    public static final CameraXLifecycleBinder INSTANCE = new CameraXLifecycleBinder(new CameraProviderState());
    public final CameraProviderState binder;

    public CameraXLifecycleBinder(CameraProviderState clipKitBootstrapper) {
        this.binder = clipKitBootstrapper;
    }

    public final void bindToLifecycle(QrCodeScannerActivity qrCodeScannerActivity, CameraSelector cameraSelector, TraceSpan... traceSpanArr) {
        CameraProviderState lifecycleCameraUseCaseAdapter = this.binder;
        // The varargs array is copied so that later changes to the caller's array cannot reach the
        // bound spans.
        TraceSpan[] traceSpanArr2 = (TraceSpan[])Arrays.copyOf(traceSpanArr, traceSpanArr.length);
        // The section is ended in the finally block, so begin and end stay balanced even when one
        // of the exceptions below is thrown.
        Trace.beginSection(TraceNames.format("CX:bindToLifecycle"));
        try {
            CameraProvider cameraProvider = (CameraProvider)lifecycleCameraUseCaseAdapter.storage;
            int mode = 0;
            // A null storage leaves mode at 0 and binding goes ahead; only a provider with no
            // camera instance is rejected.
            if (cameraProvider != null) {
                CameraHolder cameraHolder = cameraProvider.cameraInstance;
                if (cameraHolder == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                CameraState defaultCamera = (CameraState)cameraHolder.camera;
                // The concurrent flag is read under the camera state's lock, so it is read
                // consistently with other holders of that lock.
                synchronized (defaultCamera.lock) {
                    mode = defaultCamera.concurrent ? 1 : 0;
                }
            }
            if (mode == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            lifecycleCameraUseCaseAdapter.setCameraMode(1);
            // The spans are passed through ArrayUtils.nonNulls together with an empty list,
            // wrapped in TlsCredentials.
            CameraProviderState.bindToLifecycle(lifecycleCameraUseCaseAdapter, qrCodeScannerActivity, cameraSelector, new TlsCredentials(ArrayUtils.nonNulls(traceSpanArr2), EmptyList.INSTANCE));
        } finally {
            Trace.endSection();
        }
    }
}
