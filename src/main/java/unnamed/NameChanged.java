package unnamed;

import java.util.Objects;

/** Search bar event: the package name of the app the window is shown over changed. */
public final class NameChanged extends SearchBarEvent {
    public final String name;

    public NameChanged(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameChanged)) {
            return false;
        }
        return Objects.equals(this.name, ((NameChanged) obj).name);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.name);
    }

    @Override
    public final String toString() {
        return "NameChanged(name=" + this.name + ")";
    }
}
