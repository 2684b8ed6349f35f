/*
 * Value wrapper around one SetupState implementing SetupMessage: equals and hashCode depend only
 * on target, and toString prints "Setup(target=...)". A null target makes equals and hashCode
 * throw.
 */
package unnamed;

public final class SetupData implements SetupMessage {
    public final SetupState target;

    public SetupData(SetupState target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetupData)) return false;
        SetupData that = (SetupData) object;
        if (!this.target.equals(that.target)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "Setup(target=" + this.target + ")";
    }
}
