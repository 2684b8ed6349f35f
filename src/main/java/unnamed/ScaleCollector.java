package unnamed;

import android.view.ViewGroup;

import app.welrizo.v1.bean.enums.WindowScale;
import app.welrizo.v1.ui.settings.QuickActionActivity;

public final class ScaleCollector implements vd2 {
    public final QuickActionActivity activity;
    public final byte mode;

    public ScaleCollector(final QuickActionActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object g(final Object value, final yd1 continuation) {
        final byte mode = this.mode;
        final rg6 unit = rg6.a;
        final QuickActionActivity quickActionActivity = this.activity;
        switch (mode) {
            default: {
                final int intValue = ((Number)value).intValue();
                final int marker = QuickActionActivity.MARKER;
                final ViewGroup.LayoutParams layoutParams = quickActionActivity.getPreviewView().getLayoutParams();
                if (layoutParams instanceof PanelLayoutParams) {
                    ((PanelLayoutParams)layoutParams).bottomMargin = UnitConverter.toPixels(intValue);
                }
                quickActionActivity.getPreviewView().requestLayout();
                return unit;
            }
            case 0: {
                final WindowScale windowScale = (WindowScale)value;
                final int marker = QuickActionActivity.MARKER;
                quickActionActivity.getPreviewView().setScale(windowScale.getFl());
                return unit;
            }
        }
    }
}
