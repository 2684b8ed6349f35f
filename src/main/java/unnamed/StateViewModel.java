package unnamed;

/**
 * The single state holder is created with the view model and never reassigned.
 */
public final class StateViewModel extends ViewModelBase {
    public final LiveValue state = new LiveValue();
}
