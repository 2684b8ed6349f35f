package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each interface method casts `delegate` to the type its role needs, so one instance only serves
 * the role matching what was passed in; calling another role's method throws ClassCastException.
 */
public final class CompositeDelegate implements ValueProvider4, ImageInfo {
    public Object delegate;
    /** The cancellation token's task (Event3): completed when the token is canceled. */
    public Object task;

    public CompositeDelegate(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SharedStateHolder provide() {
        ConfigState2 configState2 = new ConfigState2();
        // The mode is chosen on every call, so it follows module availability at that moment.
        ModeType modeType = BarcodeLookup.isModuleAvailable() ? ModeType.TYPE_THICK : ModeType.TYPE_THIN;
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.delegate;
        configState2.mode = modeType;
        SingleCharState singleCharState = new SingleCharState();
        singleCharState.target = listenerRegistry;
        configState2.listenerHolder = new ListenerHolder(singleCharState);
        return new SharedStateHolder(configState2, 0, (byte) 0);
    }

    @Override
    public final Rect getCropRect() {
        Point[] points = ((BarcodeResult) this.delegate).getPoints();
        if (points != null) {
            // Bounding box of the points. For example, (3,7) and (10,2) give Rect(3,2,10,7). A
            // zero-length array keeps these sentinels, giving Rect(MAX_VALUE, MAX_VALUE,
            // MIN_VALUE, MIN_VALUE).
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int index = 0; index < points.length; index++) {
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        } else {
            return null;
        }
    }

    @Override
    public final String getFormatName() {
        return ((BarcodeResult) this.delegate).getDisplayText();
    }

    @Override
    public final int getFormat() {
        return ((BarcodeResult) this.delegate).getFormat();
    }

    @Override
    public final int getRotation() {
        return ((BarcodeResult) this.delegate).getOrientation();
    }

    @Override
    public final Point[] getPlanes() {
        return ((BarcodeResult) this.delegate).getPoints();
    }

    public CompositeDelegate() {}
}
