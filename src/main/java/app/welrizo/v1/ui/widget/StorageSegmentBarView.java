/*
 * Draws a horizontal bar split into coloured segments in proportion to storage sizes. setBuckets
 * adds up the unsigned byte counts, drops zero-size rows, and stores (colour, fraction) pairs
 * before requesting a redraw. onDraw lays the pairs out left to right with a 2dp gap between them
 * and a 6dp radius on the outer corners of the first and last segments.
 */
package app.welrizo.v1.ui.widget;

import kotlin.UnsignedKt;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BucketRow;
import unnamed.CollectionUtils2;
import unnamed.DensityUtil;
import kotlin.collections.EmptyList;
import unnamed.Pair2;

public final class StorageSegmentBarView extends View {
    /**
     * This holds Pair2 values of colour and fraction, not BucketRow rows. It starts empty, so
     * nothing is drawn until setBuckets is called.
     */
    public List buckets;
    public final Paint paint;
    public final float gap;
    public final float radius;

    public StorageSegmentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.gap = (float) DensityUtil.dp(2);
        this.radius = (float) DensityUtil.dp(6);
        buckets = EmptyList.INSTANCE;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        if (buckets.isEmpty() || getWidth() <= 0 || getHeight() <= 0) return;

        // The gaps are taken out before any fractions are applied. For example, 300px with three
        // segments and a 4px gap leaves 292px, so a 0.5 segment is 146px wide.
        float availableWidth = getWidth() - gap * Math.max(0, buckets.size() - 1);
        float left = 0f;
        int index = 0;
        Iterator it = buckets.iterator();
        while (it.hasNext()) {
            Object pair = it.next();
            int i = index + 1;
            int color = ((Number) ((Pair2) pair).first).intValue();
            float segmentWidth = ((Number) ((Pair2) pair).second).floatValue() * availableWidth;
            if (segmentWidth < 0f) segmentWidth = 0f;
            paint.setColor(color);
            RectF rectF = new RectF(
                left,
                0f,
                left + segmentWidth,
                getHeight()
            );
            // First and last are decided by list position. A zero-width end segment is skipped,
            // and its neighbour does not get the rounded corners.
            boolean startInt = (index == 0);
            boolean endInt = (index == buckets.size() - 1);
            // A skipped segment still moves left forward by one gap.
            if (rectF.width() <= 0f) {
                left += segmentWidth + gap;
                index = i;
                continue;
            }
            // The radii are four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Start corners are the first and fourth pairs; end corners are the
            // second and third.
            float[] radii = new float[8];
            radii[0] = radii[1] = startInt ? radius : 0f;
            radii[2] = radii[3] = endInt ? radius : 0f;
            radii[4] = radii[5] = endInt ? radius : 0f;
            radii[6] = radii[7] = startInt ? radius : 0f;
            Path path = new Path();
            path.addRoundRect(rectF, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
            left += segmentWidth + gap;
            index = i;
        }
    }

    public final void setBuckets(List<BucketRow> buckets) {
        buckets.getClass();
        // The sum uses 64-bit wrapping arithmetic, and ulongToDouble below reads the result as an
        // unsigned value.
        long totalBytes = 0L;
        Iterator<BucketRow> it = buckets.iterator();
        while (it.hasNext()) {
            totalBytes += it.next().bytes;
        }
        double denom = UnsignedKt.ulongToDouble(totalBytes);
        List segments;
        // A zero total gives an empty list, which leaves the bar blank.
        if (denom <= 0.0) {
            segments = EmptyList.INSTANCE;
        } else {
            // Keep only buckets with a non-zero (unsigned) size
            ArrayList<BucketRow> nonEmpty = new ArrayList<>();
            for (BucketRow row : buckets) {
                if (Long.compareUnsigned(row.bytes, 0L) > 0) {
                    nonEmpty.add(row);
                }
            }
            ArrayList<Pair2> pairs = new ArrayList<>(CollectionUtils2.sizeOrDefault(nonEmpty, 10));
            for (BucketRow row : nonEmpty) {
                // Each fraction is the row's bytes over the total. For example, rows of 300 and
                // 100 bytes become 0.75 and 0.25.
                pairs.add(new Pair2(row.color, (float) (UnsignedKt.ulongToDouble(row.bytes) / denom)));
            }
            segments = pairs;
        }
        // Replacing the list and invalidating makes onDraw lay the new segments out on the next
        // frame.
        this.buckets = segments;
        invalidate();
    }

}
