package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable passed through as the decoded resource. It isn't owned by the load, so releasing it
 * frees nothing; each get hands out a new drawable from its constant state when it has one, so
 * that users don't share its mutable state. Kind 1 is the pass-through drawable.
 */
public final class DrawableHolder implements TypedHolder2 {
    public final Drawable drawable;
    public final byte kind;

    public DrawableHolder(Drawable drawable, byte kind) {
        drawable.getClass();
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void reset() {
    }

    @Override
    public int count() {
        // Its size as 4 bytes a pixel of its intrinsic size.
        Drawable drawable = this.drawable;
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public Class getType() {
        return this.drawable.getClass();
    }

    @Override
    public Object get() {
        Drawable.ConstantState state = this.drawable.getConstantState();
        return state == null ? this.drawable : state.newDrawable();
    }
}
