/*
 * Holds the shareable settings behind a FocusRingDrawable, and both newDrawable overloads hand
 * this state to a new FocusRingDrawable, one with the given Resources and one with null. The
 * constructor first resets every field, int settings to Integer.MIN_VALUE and float scales to NaN.
 * When given another state, it then copies each field from it. The tint provider goes through
 * toBuilder().build() for the two shape types, the padding Rect and the state set array are
 * copied, and wrappedState is shared as is. getChangingConfigurations reports this state's own
 * mask together with the wrapped state's.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {

    @Override
    @NonNull
    public final Drawable newDrawable(@Nullable Resources resources) {
        return new FocusRingDrawable(this, resources, null);
    }

    @Override
    @NonNull
    public final Drawable newDrawable() {
        return new FocusRingDrawable(this, null, null);
    }

    public int changingConfigurations;

    public Drawable.ConstantState wrappedState;

    public boolean hasStateFlag;

    public int startX;
    public boolean hasStartX;
    public int startY;
    public int endX;
    public int endY;

    public int radiusCode;
    public float radiusScale;

    public int strokeCode;
    public float strokeScale;

    public int innerCode;
    public float innerScale;

    public int outerCode;
    public float outerScale;

    public int paddingCode;
    public float paddingScale;
    public int tintCode;
    @Nullable public StateShapeProvider tintState;
    public int tintMode;
    public int alphaCode;
    @Nullable public Rect paddingRect;

    @NonNull public int[] stateSet;

    public FocusRingState(@Nullable FocusRingState other) {
        this.wrappedState = null;
        this.changingConfigurations = 0;
        this.hasStateFlag = false;
        this.startX = Integer.MIN_VALUE;
        this.hasStartX = false;
        this.startY = Integer.MIN_VALUE;
        this.endX = Integer.MIN_VALUE;
        this.endY = Integer.MIN_VALUE;
        this.radiusCode = Integer.MIN_VALUE;
        this.radiusScale = Float.NaN;
        this.strokeCode = Integer.MIN_VALUE;
        this.strokeScale = Float.NaN;
        this.innerCode = Integer.MIN_VALUE;
        this.innerScale = Float.NaN;
        this.outerCode = Integer.MIN_VALUE;
        this.outerScale = Float.NaN;
        this.paddingCode = Integer.MIN_VALUE;
        this.paddingScale = Float.NaN;
        this.tintCode = Integer.MIN_VALUE;
        this.tintState = null;
        this.tintMode = Integer.MIN_VALUE;
        this.alphaCode = Integer.MIN_VALUE;
        this.paddingRect = null;
        this.stateSet = FocusRingDrawable.r0;

        // Without a source state the reset values above are the result.
        if (other == null) return;

        this.wrappedState = other.wrappedState;
        this.changingConfigurations = other.changingConfigurations;
        this.hasStateFlag = other.hasStateFlag;
        this.startX = other.startX;
        this.hasStartX = other.hasStartX;
        this.startY = other.startY;
        this.endX = other.endX;
        this.endY = other.endY;
        this.radiusCode = other.radiusCode;
        this.radiusScale = other.radiusScale;
        this.strokeCode = other.strokeCode;
        this.strokeScale = other.strokeScale;
        this.innerCode = other.innerCode;
        this.innerScale = other.innerScale;
        this.outerCode = other.outerCode;
        this.outerScale = other.outerScale;
        this.paddingCode = other.paddingCode;
        this.paddingScale = other.paddingScale;
        this.tintCode = other.tintCode;
        this.tintMode = other.tintMode;
        this.alphaCode = other.alphaCode;

        StateShapeProvider tint = other.tintState;
        // Any other provider type, and null, is shared by reference with the source state.
        if (tint instanceof ShapeAppearance) {
            this.tintState = ((ShapeAppearance) tint).toBuilder().build();
        } else if (tint instanceof ShapeStateList) {
            this.tintState = ((ShapeStateList) tint).toBuilder().build();
        } else {
            this.tintState = tint;
        }

        // A null Rect in the source leaves this one null.
        if (other.paddingRect != null) {
            this.paddingRect = new Rect(other.paddingRect);
        }

        int[] src = other.stateSet;
        // A separate array means changing one state's set leaves the other's alone.
        this.stateSet = Arrays.copyOf(src, src.length);
    }

    @Override
    public final int getChangingConfigurations() {
        // The masks are ORed: an own mask of 0x1 with a wrapped mask of 0x4 gives 0x5, and no
        // wrapped state contributes 0.
        int superChanging = 0;
        if (this.wrappedState != null) {
            superChanging = wrappedState.getChangingConfigurations();
        }
        return changingConfigurations | superChanging;
    }
}
