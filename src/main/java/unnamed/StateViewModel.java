package unnamed;

/**
 * The single state holder is created with the view model and never reassigned.
 */
public final class StateViewModel extends BaseViewModel {
    public final LiveValue state = new LiveValue();
}
