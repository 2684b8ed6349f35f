package unnamed;

/** Discovery stopped without finding a service. */
public final class NsdStoppedEvent implements ServiceEvent {
    public static final NsdStoppedEvent INSTANCE = new NsdStoppedEvent();

    private NsdStoppedEvent() {
    }

    @Override
    public final String toString() {
        return "NsdStoppedEvent";
    }
}
