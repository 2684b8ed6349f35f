package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsFragmentSupplier implements ActionTask {
    
    public final byte type;
    public final ClipsFragment fragment;
    
    public ClipsFragmentSupplier(
        ClipsFragment host,
        byte kind) {
        type = kind;
        fragment = host;
    }
    
    @Override
    public final Object a() {
        byte kind = type;
        EmptyOverlayArgs overlayArgs = EmptyOverlayArgs.INSTANCE;
        Unit unit = Unit.INSTANCE;
        
        ClipsFragment host = fragment;
        switch (kind) {
            case 0:
                ClipsTag companion = ClipsFragment.companion;
                DialogBuilder builder = new DialogBuilder(host.U());
                builder.setView(R.layout.dialog_sync_progress);
                String message = host.p(R.string.ocr_window_recognizing);
                builder.textViews.put(R.id.descriptionText, message);
                return builder.build();
            case 1:
                companion = ClipsFragment.companion;
                ViewActions.perform(host.getBinding3().content);
                return unit;
            case 2:
                companion = ClipsFragment.companion;
                return (int) ((float) 80 * host.o().getDisplayMetrics().density);
            case 3:
                companion = ClipsFragment.companion;
                Object clipboard = host.U().getSystemService("clipboard");
                if (clipboard != null) {
                    return (ClipboardManager) clipboard;
                }
                throw new NullPointerException();
            case 4:
                companion = ClipsFragment.companion;
                Context appContext = host.U().getApplicationContext();
                if (appContext != null) {
                    return (ClipOcr) ((AppComponent) (OcrEntryPoint) d19.a(
                        appContext,
                        OcrEntryPoint.class)).lazyDependency18.get();
                }
                throw new NullPointerException();
            case 5:
                OverlayStack overlays = host.overlayStack;
                if (overlays != null) {
                    overlays.show("sync_failed", overlayArgs);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("overlayStack");
                throw null;
            default:
                overlays = host.overlayStack;
                if (overlays != null) {
                    overlays.show("cloud_locked", overlayArgs);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("overlayStack");
                throw null;
        }
    }
}
