/*
 * Immutable record of a window content change, holding a timestamp and the package and class
 * names, with value equality in which either name may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WindowContentChangedEvent implements Item {
    public final long timestamp;
    public final String packageName;
    public final String className;

    public WindowContentChangedEvent(long timestamp, String packageName, String className) {
        super();
        this.timestamp = timestamp;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits. Otherwise timestamp, package name and class name must all
        // match, and a null name equals only another null.
        if (this == other) {
            return true;
        }

        if (!(other instanceof WindowContentChangedEvent)) {
            return false;
        }

        WindowContentChangedEvent event = (WindowContentChangedEvent) other;
        if (this.timestamp != event.timestamp) {
            return false;
        }

        if (!Intrinsics.areEqual(this.packageName, event.packageName)) {
            return false;
        }

        if (Intrinsics.areEqual(this.className, event.className)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination with 0 for a null name: timestamp 1 with both names
        // null gives (1 * 31 + 0) * 31 + 0 = 961.
        int result = Long.hashCode(this.timestamp) * 0x1F;
        String packageName = this.packageName;
        int classHash = 0;
        int packageHash = packageName == null ? 0 : packageName.hashCode();
        int combined = (result + packageHash) * 0x1F;
        String className = this.className;
        if (className != null) {
            classHash = className.hashCode();
        }

        return combined + classHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WindowContentChanged(timestamp=");
        builder.append(this.timestamp);
        builder.append(", packageName=");
        builder.append(this.packageName);
        // The class name and closing parenthesis are appended through Logger2.appendAndBuild,
        // whose return value is the finished string.
        return Logger2.appendAndBuild(builder, ", className=", this.className, ")");
    }
}
