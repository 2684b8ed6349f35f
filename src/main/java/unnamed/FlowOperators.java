package unnamed;

public abstract class FlowOperators {
    public static final Resolver debounce(Resolver Resolver2, long timeoutMillis) {
        if (timeoutMillis >= 0) {
            if (timeoutMillis == 0) {
                return Resolver2;
            }
            return new FlowOperator(new DebounceCollector(new DebounceTimeout(timeoutMillis, (byte) 0), Resolver2, null), (byte) 1);
        }
        WindowHelper.throwIllegalArgument("Debounce timeout should not be negative");
        return null;
    }
}
