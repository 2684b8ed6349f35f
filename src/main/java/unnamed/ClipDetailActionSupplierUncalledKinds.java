package unnamed;

import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import kotlin.Unit;

/** ClipDetailActionSupplier's kinds that nothing constructs (2 rename, 3 confirm, 5 clear preview). Out of the build. */
public final class ClipDetailActionSupplierUncalledKinds {
    public final byte type;
    public final ClipDetailActivity activity;

    public ClipDetailActionSupplierUncalledKinds(ClipDetailActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 2:
                ClipDetailActivity detailActivity3 = activity;
                ReadyState clipState3 = detailActivity3.clipState;
                if (clipState3 != null) {
                    UnifiedHistoryItem unified2 = clipState3.unified;
                    if (unified2 != null) {
                        String name = unified2.getTitle();
                        RenameDialogs.show(detailActivity3, name == null ? "" : name, new ClipDetailClickHandler(detailActivity3, unified2, (byte) 1));
                    }
                }
                return unit;
            case 3:
                ClipDetailActivity detailActivity4 = activity;
                TypedAdapter companion2 = ClipDetailActivity.companion;
                ReadyState clipState4 = detailActivity4.clipState;
                if (clipState4 != null) {
                    UnifiedHistoryItem unified3 = clipState4.unified;
                    if (unified3 != null) {
                        String clipId = unified3.getId();
                        if (clipId != null) {
                            ClipDetailClickHandler2 action = new ClipDetailClickHandler2(detailActivity4, clipId);
                            ConfirmDialogs.show(detailActivity4, null, new ConfigSupplier((byte) 9), action);
                        }
                    }
                }
                return unit;
            case 5:
                ClipDetailActivity detailActivity6 = activity;
                TypedAdapter companion5 = ClipDetailActivity.companion;
                detailActivity6.setCurrentPreview(null);
                return unit;
            default:
                return unit;
        }
    }
}
