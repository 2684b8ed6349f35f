/*
 * One Action whose invoke() runs one of several unrelated jobs, chosen by the kind byte, and casts
 * source to the type that job expects. Some jobs return a value: a clipboard service, source
 * itself, a handler, an executor or a worker result. The others perform a side effect and return
 * Unit. A kind with no case goes to the default branch.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.ShareTarget;
import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.settings.SecuritySettingAuthChoseActivity;
import app.welrizo.v1.ui.settings.ServicesActivity;
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class DependencyProvider implements Action {
    /**
     * Must match the concrete type of source for the chosen case, or that case's cast throws
     * ClassCastException.
     */
    public final byte kind;
    public final Object source;

    public DependencyProvider(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public Object invoke() {
        String appName = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                // Resolves the application-level component from the panel's context and hides its
                // dialog window with a programmatic dismiss reason.
                Context applicationContext = ((QuickPanelLayoutCoordinator) obj).context.getApplicationContext();
                ((DialogController) ((AppComponent) ApplicationLookup.resolveFromApplication(applicationContext, ComponentEntryPoint.class)).syncCoordinatorProvider.get()).windowState.hide(DismissReason.PROGRAMMATIC);
                return unit;
            case 4:
                // Looks up the system clipboard service through the activity.
                return (ClipboardManager) ((SecuritySettingAuthChoseActivity) obj).getSystemService("clipboard");
            case 5:
                return obj;
            case 6:
                ServicesActivity servicesActivity = (ServicesActivity) obj;
                // Opens the OCR service settings screen with the highlight extra set to false.
                Intent putExtra = new Intent(servicesActivity, OcrServiceActivity.class).putExtra("highlight", false);
                servicesActivity.startActivity(putExtra);
                return unit;
            case 10:
                // Delegates to another provider and casts its result, so providers can be nested
                // to chain their results.
                return (Handler) ((DependencyProvider) obj).invoke();
            case 11:
                return (Executor) ((TaggedAction) obj).invoke();
            case 13:
                WordPickerWindow wordPickerWindow = (WordPickerWindow) obj;
                Context context2 = wordPickerWindow.themedContext;
                try {
                    // A failed launch of the setup screen is swallowed so that the insert callback
                    // below still runs.
                    context2.startActivity(SetupScreens.buildIntent(context2, OcrSetup.INSTANCE));
                } catch (Throwable ignored) {
                    // Launch failures are ignored
                }
                wordPickerWindow.getOnInsert().invoke();
                return unit;
            case 15:
                // Runs the worker's work on the calling thread and returns its result.
                return ((Worker) obj).doWork();
            default:
                Unreachable.fail();
                return null;
        }
    }
}
