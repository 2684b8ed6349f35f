package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/** A float property of an object that dynamic animations read and write (getValue/setValue). */
public abstract class FloatPropertyAccessor extends FloatPropertyCompat {
    public FloatPropertyAccessor() {
        super("FloatPropertyAccessor");
    }
}
