package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProps.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");

    public static final SymbolToken PERMIT = new SymbolToken("PERMIT", (byte) 3);

    public static final SymbolToken TAKEN = new SymbolToken("TAKEN", (byte) 3);

    public static final SymbolToken BROKEN = new SymbolToken("BROKEN", (byte) 3);

    public static final SymbolToken CANCELLED = new SymbolToken("CANCELLED", (byte) 3);

    public static final int segmentSize = SystemProps.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
