package unnamed;

/**
 * Selected items and events are exposed as two separate observable values.
 */
public final class ClipListViewModel extends y20 {
    public final LiveValue selectedItems = new LiveValue();
    public final LiveValue events = new LiveValue();
}
