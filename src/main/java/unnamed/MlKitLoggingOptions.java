/*
 * Value object holding a library name for logging options. Equality and hash depend only on that
 * name, while toString also reports a fixed enableFirelog=true and firelogEventType=1.
 */
package unnamed;

/**
 * 定义 MLKit 的日志配置。
 */
public final class MlKitLoggingOptions {
    public final String libraryName;

    public MlKitLoggingOptions(String str) {
        this.libraryName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlKitLoggingOptions)) {
            return false;
        }
        MlKitLoggingOptions mlKitLoggingOptions = (MlKitLoggingOptions) obj;
        // libraryName must be non-null here, or equals throws NullPointerException.
        return this.libraryName.equals(mlKitLoggingOptions.libraryName);
    }

    @Override
    public final int hashCode() {
        // Folds the name hash with the multiplier 1000003. The constant 1231 is Boolean.TRUE's
        // hash, and the final 1 matches the event type that toString prints.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ 1;
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendToBuilder(new StringBuilder("MLKitLoggingOptions{libraryName="), this.libraryName, ", enableFirelog=true, firelogEventType=1}");
    }
}
