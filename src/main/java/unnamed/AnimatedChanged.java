package unnamed;

/** Search bar event: whether the window is shown (animated in). */
public final class AnimatedChanged extends SearchBarEvent {
    public final boolean animated;

    public AnimatedChanged(boolean animated) {
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedChanged)) {
            return false;
        }
        return this.animated == ((AnimatedChanged) obj).animated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.animated);
    }

    @Override
    public final String toString() {
        return "AnimatedChanged(animated=" + this.animated + ")";
    }
}
