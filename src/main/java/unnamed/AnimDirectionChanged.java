/*
 * An immutable search-bar event carrying one animation direction. Equality compares the directions
 * by reference, so two events with the same direction constant are equal, and hashCode delegates
 * to the direction.
 */
package unnamed;

import app.welrizo.v1.bean.enums.AnimationDirection;

public final class AnimDirectionChanged extends SearchBarEvent {
    public final AnimationDirection direction;

    public AnimDirectionChanged(AnimationDirection direction) {
        super();
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof AnimDirectionChanged ? this.direction == ((AnimDirectionChanged)other).direction : false;
    }

    @Override
    public final int hashCode() {
        // A null direction makes this throw, since its hashCode is called directly.
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        return "AnimDirectionChanged(direction=" + this.direction + ")";
    }
}
