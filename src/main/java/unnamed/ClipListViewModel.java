/*
 * Holds two LiveValue slots, selectedItems and events, and no logic.
 */
package unnamed;

public final class ClipListViewModel extends BaseViewModel {
    public final LiveValue selectedItems = new LiveValue();
    public final LiveValue events = new LiveValue();
}
