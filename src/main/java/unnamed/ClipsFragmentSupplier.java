/*
 * Performs one of five jobs for a ClipsFragment, picked by the kind byte fixed at construction.
 * Kind 0 builds a sync-progress dialog that shows the recognizing message. Kind 1 hides the
 * keyboard for the root layout. Kind 2 converts 80 density-independent units to pixels. Kind 3
 * fetches the clipboard service, and kind 4 gets the OCR engine through the application's
 * OcrEntryPoint. Any other kind just returns Unit.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsFragmentSupplier implements Action {
    
    public final byte type;
    public final ClipsFragment fragment;
    
    public ClipsFragmentSupplier(
        ClipsFragment host,
        byte kind) {
        type = kind;
        fragment = host;
    }
    
    @Override
    public final Object invoke() {
        byte kind = type;
        Unit unit = Unit.INSTANCE;
        
        ClipsFragment host = fragment;
        switch (kind) {
            case 0:
                DialogBuilder builder = new DialogBuilder(host.requireContext());
                builder.setView(R.layout.dialog_sync_progress);
                String message = host.getString(R.string.ocr_window_recognizing);
                builder.textViews.put(R.id.descriptionText, message);
                return builder.build();
            case 1:
                ViewUtils.hideKeyboard(host.getBinding().rootLayout);
                return unit;
            case 2:
                // Example: at density 2.0, 80 * 2.0 = 160.0 and the cast gives 160; at density 1.5
                // it gives 120, and a fractional result is truncated.
                return (int) ((float) 80 * host.getResources().getDisplayMetrics().density);
            case 3:
                Object clipboard = host.requireContext().getSystemService("clipboard");
                // A missing clipboard service, or a missing application context in kind 4, ends in
                // a NullPointerException instead of a null result.
                if (clipboard != null) {
                    return (ClipboardManager) clipboard;
                }
                throw new NullPointerException();
            case 4:
                Context appContext = host.requireContext().getApplicationContext();
                if (appContext != null) {
                    return ((OcrEntryPoint) ApplicationLookup.resolveFromApplication(appContext, OcrEntryPoint.class)).ocrEngine().get();
                }
                throw new NullPointerException();
            default:
                return unit;
        }
    }
}
