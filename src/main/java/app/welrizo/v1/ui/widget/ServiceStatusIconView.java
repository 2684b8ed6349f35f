/*
 * Stacks a 24dp status icon, tinted with colorPrimary and centred in the frame, under an 8dp dot
 * anchored at the bottom end corner, 1dp in from both edges. The dot starts GONE and is reachable
 * through the public dot field.
 */
package app.welrizo.v1.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.welrizo.v1.R;

/**
 * 服务状态图标视图，在基础图标的右下角显示一个状态圆点。
 */
public final class ServiceStatusIconView extends FrameLayout {
    public final View dot;

    public ServiceStatusIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // dp->px conversion
        ImageView baseIcon = new ImageView(context);
        // The float-to-int cast truncates. At density 2.625 the icon is 63px and the dot 21px.
        int sizePx = (int) (24.0f * density);
        LayoutParams params = new LayoutParams(
                sizePx,
                sizePx,
                Gravity.CENTER
        );
        baseIcon.setLayoutParams(params);
        baseIcon.setImageResource(R.drawable.icon_service_status);
        baseIcon.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.colorPrimary)));
        baseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(baseIcon);

        int dotSizePx = (int) (8.0f * density);
        View dot = new View(context);
        LayoutParams dotParams = new LayoutParams(
                dotSizePx,
                dotSizePx,
                Gravity.BOTTOM | Gravity.END
        );
        // The margin truncates as well: 1dp at density 2.625 gives 2px, and below density 1 it
        // becomes 0.
        int dotMarginPx = (int) (1.0f * density);
        // An end margin with END gravity puts the dot at the bottom left in right-to-left layouts.
        dotParams.setMarginEnd(dotMarginPx);
        dotParams.bottomMargin = dotMarginPx;
        dot.setLayoutParams(dotParams);
        dot.setBackground(context.getDrawable(R.drawable.bg_status_dot));
        dot.setVisibility(View.GONE);
        this.dot = dot;
        addView(this.dot);
    }

}
