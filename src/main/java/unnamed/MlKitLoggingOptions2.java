package unnamed;

/**
 * Value type with no fields: every instance equals every other, all share one fixed hash code, and
 * toString prints a fixed options description.
 */
public final class MlKitLoggingOptions2 {
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MlKitLoggingOptions2) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -228219804;
    }

    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
