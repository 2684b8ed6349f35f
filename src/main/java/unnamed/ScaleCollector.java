package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import android.view.ViewGroup;

import app.welrizo.v1.bean.enums.WindowScale;
import app.welrizo.v1.ui.settings.QuickActionActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Flow collector that applies emitted values to a QuickActionActivity's panel view. Mode 0 takes a
 * WindowScale and sets the panel's scale from its fl value. Any other mode takes a Number,
 * converts it with DensityUtil.toPixels and uses the result as the panel's bottom margin. Both
 * branches return Unit without suspending.
 */
public final class ScaleCollector implements FlowCollector {
    public final QuickActionActivity activity;
    public final byte mode;

    public ScaleCollector(final QuickActionActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final QuickActionActivity quickActionActivity = this.activity;
        switch (mode) {
            default: {
                // Any Number is accepted; for example, a Long 16 becomes int 16 before conversion.
                final int intValue = ((Number)value).intValue();
                final int marker = QuickActionActivity.DEFAULT_FLAGS;
                final ViewGroup.LayoutParams layoutParams = quickActionActivity.getPanelView().getLayoutParams();
                // The margin is changed only when the params support margins, but requestLayout
                // runs either way.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin = DensityUtil.toPixels(intValue);
                }
                quickActionActivity.getPanelView().requestLayout();
                return unit;
            }
            case 0: {
                final WindowScale windowScale = (WindowScale)value;
                final int marker = QuickActionActivity.DEFAULT_FLAGS;
                quickActionActivity.getPanelView().setScale(windowScale.getFl());
                return unit;
            }
        }
    }
}
