/*
 * Opens the back camera to scan QR codes. It first checks that the device has a camera and that
 * the camera permission is granted, requesting the permission with code 1001 when it is missing.
 * Once CameraX hands over its provider, a preview and a latest-frame-only image analysis are bound
 * to the activity lifecycle. The analyzer runs on its own single-thread executor. That executor
 * and its analyzer are released on each rebind and in onDestroy. Any setup failure, a missing
 * camera or a refused permission ends in a non-cancelable error dialog or finishes the screen.
 */
package app.welrizo.v1.ui.settings;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.BaseAppActivity;
import unnamed.CameraPreviewBinding;
import unnamed.PrimitiveMapper;
import unnamed.CompatUtils;
import unnamed.CopiedResetTask;
import unnamed.DialogClickDispatcher;
import app.octo.core_preview.fragment.EmptyViewModel;
import unnamed.Logger2;
import unnamed.ScannerAction;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TaggedHolder;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class QrCodeScannerActivity extends BaseAppActivity<EmptyViewModel> {

    public static final SeekableDataInput[] BINDING_PROPERTIES;
    static {
        SyntheticJavaPropertyReference bindingProperty = new SyntheticJavaPropertyReference(
                QrCodeScannerActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityQrCodeScannerBinding;", 0);
        PrimitiveMapper.INSTANCE.getClass();

        BINDING_PROPERTIES = new SeekableDataInput[]{bindingProperty};
    }

    public final ViewResolver viewBindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 19), (byte) 0);

    public boolean permissionRequested;

    /**
     * Owned by the current binding; releaseAnalysis shuts it down before a new one is stored and
     * when the activity is destroyed.
     */
    private ExecutorService currentAnalysisExecutor;

    private TaggedHolder currentAnalyzer;

    public QrCodeScannerActivity() {
        super(R.layout.activity_qr_code_scanner);
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);

        ViewUtils.setThrottledClickListener(getBinding().ivBack, 500L, new ScannerAction(this, (byte) 0));

        // Without a camera feature the screen shows an error instead of asking for permission.
        PackageManager packageManager = getPackageManager();
        if (!packageManager.hasSystemFeature("android.hardware.camera")) {
            showErrorDialog(R.string.qr_scanner_camera_unavailable_title, R.string.qr_scanner_camera_unavailable_message);
        } else if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // Request code 1001 must match the check in onRequestPermissionsResult.
            requestPermissions(new String[]{"android.permission.CAMERA"}, 1001);
        }
    }

    @Override
    public final View getToolbar() {
        return getBinding().root;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().ivBack;
    }

    public final void bindCameraUseCases(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());

        // Keep-only-latest drops frames that arrive while the analyzer is busy, so scanning always
        // works on a recent image.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        TaggedHolder analyzerAdapter = new TaggedHolder(new ScannerAction(this, (byte) 1));
        imageAnalysis.setAnalyzer(analysisExecutor, analyzerAdapter);

        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

        try {
            // Unbinding all use cases and releasing the previous executor first means a repeated
            // call does not leave an old analyzer running.
            cameraProvider.unbindAll();
            releaseAnalysis();
            // These are stored before bindToLifecycle, so even if binding throws, onDestroy still
            // shuts down this executor.
            currentAnalysisExecutor = analysisExecutor;
            currentAnalyzer = analyzerAdapter;
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);
        } catch (Exception e) {
            Logger2.logError("Failed to bind camera use cases: ", e, "QrCodeScannerActivity", null);
            showErrorDialog(R.string.qr_scanner_capture_setup_failed_title, R.string.qr_scanner_capture_setup_failed_message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAnalysis();
    }

    /** Shuts down the bound analysis executor and closes its analyzer, if any. */
    private void releaseAnalysis() {
        if (currentAnalysisExecutor != null) {
            currentAnalysisExecutor.shutdown();
            currentAnalysisExecutor = null;
        }
        if (currentAnalyzer != null) {
            currentAnalyzer.close();
            currentAnalyzer = null;
        }
    }

    public final CameraPreviewBinding getBinding() {
        return (CameraPreviewBinding) viewBindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    public final void showErrorDialog(int titleResId, int messageResId) {
        // Skipped while the activity is finishing or destroyed, so no dialog is shown for a window
        // that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(this);

        builder.setTitle(titleResId);

        builder.setMessage(messageResId);

        AlertDialogParams params = (AlertDialogParams) builder.params;

        // The dialog cannot be dismissed by back or an outside tap, so the only way out is the
        // close button.
        params.cancelable = false;

        builder.setPositiveButton(R.string.qr_scanner_close_button_title, new DialogClickDispatcher(this, (byte) 15));

        builder.show();
    }

    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

        try {
            cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        } catch (Exception e) {
            Logger2.logError("Failed to initialize camera provider: ", e, "QrCodeScannerActivity", null);
            showErrorDialog(R.string.qr_scanner_capture_setup_failed_title, R.string.qr_scanner_capture_setup_failed_message);
            return;
        }

        // The listener runs on the main thread once the provider future completes. A failure from
        // getInstance itself is caught above and shows the setup error.
        cameraProviderFuture.addListener(new CopiedResetTask(cameraProviderFuture, this, (byte) 24), ContextCompat.getMainExecutor(this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            boolean permissionGranted;
            boolean noResults;
            if (grantResults.length != 0) {
                noResults = false;
            } else {
                noResults = true;
            }
            // An empty result array counts as denied, so a cancelled request finishes the screen
            // instead of reading grantResults[0].
            if (noResults || grantResults[0] != 0) {
                permissionGranted = false;
            } else {
                permissionGranted = true;
            }

            if (permissionGranted) {
                startCamera();
            } else {
                finish();
            }
        }
    }
}
