/*
 * Immutable value holding whether the keyboard is shown and its height, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class KeyboardState {
    public final boolean isShown;
    public final int height;

    public KeyboardState(boolean isShown, int height) {
        this.isShown = isShown;
        this.height = height;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof KeyboardState)) {
            return false;
        } else {
            KeyboardState other = (KeyboardState) object;
            return this.isShown == other.isShown && this.height == other.height;
        }
    }

    @Override
    public int hashCode() {
        // For example, a shown keyboard of height 300 hashes to 1231 * 31 + 300 = 38461, because
        // Boolean true hashes to 1231.
        int shownHash = ((Boolean) this.isShown).hashCode();
        return Integer.hashCode(this.height) + shownHash * 31;
    }

    @Override
    public String toString() {
        return "KeyboardState(isShown=" + this.isShown + ", height=" + this.height + ')';
    }
}
