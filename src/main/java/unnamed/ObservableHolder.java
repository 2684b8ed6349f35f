/*
 * View model holding one LiveValue, created together with the holder.
 */
package unnamed;

public final class ObservableHolder extends BaseViewModel {
    public final LiveValue store = new LiveValue();
}
