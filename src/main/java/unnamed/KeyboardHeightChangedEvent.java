/*
 * Search-bar event carrying a keyboard height; equality and hash use only that int, so two events
 * reporting 300 are equal, and toString wraps it as KeyboardHeightChanged(height=...).
 */
package unnamed;

public final class KeyboardHeightChangedEvent extends SearchBarEvent {
    public final int height;

    public KeyboardHeightChangedEvent(int i) {
        this.height = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardHeightChangedEvent)) {
            return false;
        }
        return this.height == ((KeyboardHeightChangedEvent) obj).height;
    }

    public final int hashCode() {
        return Integer.hashCode(this.height);
    }

    public final String toString() {
        return Formats.formatInt(this.height, "KeyboardHeightChanged(height=", ")");
    }
}
