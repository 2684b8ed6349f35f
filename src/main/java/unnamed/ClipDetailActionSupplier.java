package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import kotlin.Unit;

public final class ClipDetailActionSupplier implements Action {
    public final byte type;
    public final ClipDetailActivity activity;

    public ClipDetailActionSupplier(ClipDetailActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ClipDetailActivity detailActivity = activity;
                TypedAdapter companion = ClipDetailActivity.companion;
                ReadyState clipState = detailActivity.clipState;
                if (clipState != null) {
                    UnifiedHistoryItem unified = clipState.unified;
                    if (unified != null) {
                        ClipPreviewItem item = detailActivity.getCurrentPreview();
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(detailActivity), null, null, new ClipRunCoroutine(detailActivity, unified, item, SaveTarget.DOWNLOADS, null, (byte) 2), 3);
                    }
                }
                return unit;
            case 1:
                ClipDetailActivity detailActivity2 = activity;
                ReadyState clipState2 = detailActivity2.clipState;
                if (clipState2 != null) {
                    new AlertDialog.Builder(detailActivity2)
                            .setTitle(R.string.delete)
                            .setMessage(R.string.delete_clip_message)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.delete, new DialogClickListener(detailActivity2, clipState2, (byte) 1))
                            .show();
                }
                return unit;
            case 4:
                ClipDetailActivity detailActivity5 = activity;
                ReadyState clipState5 = detailActivity5.clipState;
                if (clipState5 != null) {
                    UnifiedHistoryItem unified4 = clipState5.unified;
                    if (unified4 != null) {
                        String clipId2 = unified4.getId();
                        if (clipId2 != null) {
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(detailActivity5), null, null, new SuspendWorker(detailActivity5, clipId2, null, (byte) 27), 3);
                        }
                    }
                }
                return unit;
            case 6:
                ClipDetailActivity detailActivity7 = activity;
                TypedAdapter companion3 = ClipDetailActivity.companion;
                Object systemService = detailActivity7.getSystemService("clipboard");
                systemService.getClass();
                return (ClipboardManager) systemService;
            case 7:
                ClipDetailActivity detailActivity8 = activity;
                TypedAdapter companion6 = ClipDetailActivity.companion;
                Context applicationContext = detailActivity8.getApplicationContext();
                applicationContext.getClass();
                ClipOcr ocr = ((OcrEntryPoint) ApplicationLookup.resolveFromApplication(applicationContext, OcrEntryPoint.class))
                        .ocrEngine().get();
                return ocr;
            default:
                ClipDetailActivity detailActivity9 = activity;
                TypedAdapter companion8 = ClipDetailActivity.companion;
                return new ClipDetailRenderer(
                        detailActivity9,
                        LifecycleOwnerKt.getLifecycleScope(detailActivity9),
                        detailActivity9.getBinding2().host,
                        detailActivity9.getBinding2().container,
                        detailActivity9.getBinding2().preview,
                        new ClipDetailCallback(detailActivity9, (byte) 0),
                        new ClipDetailCallback(detailActivity9, (byte) 1),
                        null,
                        null,
                        false,
                        true,
                        null);
        }
    }
}
