package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.settings.QrCodeScannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * QrCodeScannerActivity's callbacks: kind 0 is the back button (closes the screen), kind 1 gets
 * the text of a detected QR code from the analyzer and hands it back to the caller once.
 */
public final class ScannerAction implements Function1 {
    public final QrCodeScannerActivity activity;
    public final byte kind;

    public ScannerAction(QrCodeScannerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        QrCodeScannerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                // Frames keep coming while the result is delivered: only the first code is
                // handled, and the flag is cleared again if delivering it fails.
                if (text == null || activity.permissionRequested) {
                    return Unit.INSTANCE;
                }
                activity.permissionRequested = true;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new SwitchSuspendLambda(text, activity, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
