package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.QrCodeScannerActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * A posted Runnable whose body is chosen by kind. The callers pass the receiver, the value the
 * body works on, then the kind.
 */
public final class CopiedResetTask implements Runnable {
    public final Object receiver;
    public final Object payload;
    public final byte kind;

    public CopiedResetTask(Object receiver, Object payload, byte kind) {
        this.receiver = receiver;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // Scrolls the emoji category row so the selected category sits in its middle.
                HorizontalScrollView scroll = ((EmojiPickerSheet) this.receiver).categoryScroll;
                View selected = (View) this.payload;
                scroll.smoothScrollTo(selected.getLeft() - (scroll.getWidth() - selected.getWidth()) / 2, 0);
                return;
            }
            case 4:
                // The field's error text is read out once the form has laid it out.
                ((FormView) this.receiver).announceForAccessibility((String) this.payload);
                return;
            case 8: {
                // The session's feature-selection listener gets the features of the resolved group.
                SessionConfig sessionConfig = (SessionConfig) this.payload;
                sessionConfig.getFeatureSelectionListener().accept(this.receiver instanceof ResolvedFeatureGroup
                        ? ((ResolvedFeatureGroup) this.receiver).getFeatures() : Collections.emptySet());
                return;
            }
            case 15:
                // The select's timeout clause fires.
                ((SelectInstance) this.receiver).trySelect(this.payload, Unit.INSTANCE);
                return;
            case 16:
                ((PanelBackdropBlur) this.receiver).failBlur("draw", (Throwable) this.payload);
                return;
            case 17:
                ((PanelBackdropBlur) this.receiver).failBlur("radius", (Throwable) this.payload);
                return;
            case 19:
                // The copy button gets its label back after the copied feedback.
                ((MaterialButton) this.payload).setText(((PluginRunPanel) this.receiver).labelFor(ClipAction.COPY));
                return;
            case 23: {
                // Work that could not be started is reported to the listeners as executed, with
                // no reschedule.
                GoogleClientApi processor = (GoogleClientApi) this.receiver;
                synchronized (processor.lock) {
                    for (Object listener : processor.listeners) {
                        ((ChangeListener) listener).onExecuted((CacheKey) this.payload, false);
                    }
                }
                return;
            }
            case 24: {
                // The camera provider is ready: the use cases are bound on the main thread.
                QrCodeScannerActivity activity = (QrCodeScannerActivity) this.payload;
                try {
                    activity.bindCameraUseCases((androidx.camera.lifecycle.ProcessCameraProvider) ((Future) this.receiver).get());
                } catch (Exception e) {
                    Logger2.logError("Failed to get camera provider: ", e, "QrCodeScannerActivity", null);
                    activity.showErrorDialog(R.string.qr_scanner_capture_setup_failed_title, R.string.qr_scanner_capture_setup_failed_message);
                }
                return;
            }
            default:
                throw new IllegalStateException("CopiedResetTask kind " + this.kind);
        }
    }
}
