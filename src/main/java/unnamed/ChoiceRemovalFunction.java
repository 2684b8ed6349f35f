/*
 * One function object with two behaviours, chosen by kind at construction. Kind 0 takes an
 * AiChoicesInfo and returns it with the activity's current tier minus the choice at index. Kind 1
 * takes an aspect-ratio index into the recycler's list and returns a size estimate for a box whose
 * width is index clamped to 1..2048 and whose height follows the ratio.
 */
package unnamed;

import android.view.KeyEvent;

import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.v1.ui.settings.AiTiersActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ChoiceRemovalFunction implements Function1 {
    public final byte kind;
    public final int index;
    /**
     * Declared as KeyEvent.Callback so one field can hold either the activity or the recycler;
     * invoke casts it back by kind.
     */
    public final KeyEvent.Callback target;

    public ChoiceRemovalFunction(AiTiersActivity activity, int index) {
        kind = 0;
        target = activity;
        this.index = index;
    }

    public ChoiceRemovalFunction(int index, PrefetchRecyclerView recycler) {
        kind = 1;
        this.index = index;
        target = recycler;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        KeyEvent.Callback callback = target;
        int index = this.index;
        switch (kind) {
            case 0:
                {
                    AiTiersActivity activity = (AiTiersActivity) callback;
                    AiChoicesInfo info = (AiChoicesInfo) o;
                    int defaultSelection = AiTiersActivity.DEFAULT_SELECTION;
                    info.getClass();
                    AiTier tier = activity.getTier();
                    tier.getClass();
                    Iterable iterable = AiTiersKt.getTierChoices(info, tier);
                    ArrayList list = new ArrayList();
                    int position = 0;
                    for (Object o1 : iterable) {
                        int next = position + 1;
                        // The counter only goes negative if it wraps past Integer.MAX_VALUE, which
                        // the overflow helper reports.
                        if (position < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        AiModelChoice choice = (AiModelChoice) o1;
                        // Every element but the one at index is kept; an index outside the list
                        // removes nothing.
                        if (position != index) {
                            list.add(o1);
                        }
                        position = next;
                    }
                    return AiTiersKt.withTiers(info, tier, list);
                }
            default:
                {
                    PrefetchRecyclerView recycler = (PrefetchRecyclerView) callback;
                    int ratioIndex = (Integer) o;
                    float aspect = ((Number) recycler.aspectRatios.get(ratioIndex)).floatValue();
                    int one = 1;
                    float scale = kotlin.ranges.RangesKt.coerceIn(index, 1, 2048);
                    // A negative ratio counts as 0; the zero height then rounds to 0 and is raised
                    // to 1 below.
                    float side = (aspect < 0.0F ? 0.0F : aspect) * scale;
                    float area = scale * side;
                    // Scales both sides down so the area stays within 2048 * 2048; the result is the area times four.
                    if (area > 4.194304E6f) {
                        float factor = (float) Math.sqrt(4.194304E6f / area);
                        scale *= factor;
                        side *= factor;
                    }
                    // Example: index 2048 and ratio 2 give 2048 by 4096, area 8388608. The factor
                    // sqrt(0.5) shrinks them to about 1448.15 by 2896.31, which round to 1448 and
                    // 2896, so the result is 16773632.
                    int w = RoundingUtils.roundToInt(scale);
                    Number boxedW = w < 1 ? 1 : w;
                    int h = RoundingUtils.roundToInt(side);
                    Number boxedH = h >= 1 ? h : one;
                    // Multiplied in long before the shift, so 100 by 150 returns 60000.
                    return (long) boxedW.intValue() * boxedH.intValue() << 2;
                }
        }
    }
}
