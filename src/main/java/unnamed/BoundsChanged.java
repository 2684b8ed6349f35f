package unnamed;

import android.graphics.Rect;
import java.util.Objects;

/** Search bar event: the bounds of the input the window follows changed. */
public final class BoundsChanged extends SearchBarEvent {
    public final Rect bounds;

    public BoundsChanged(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundsChanged)) {
            return false;
        }
        return Objects.equals(this.bounds, ((BoundsChanged) obj).bounds);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.bounds);
    }

    @Override
    public final String toString() {
        return "BoundsChanged(bounds=" + this.bounds + ")";
    }
}
