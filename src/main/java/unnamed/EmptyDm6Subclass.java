package unnamed;

/**
 * The view model of screens that keep no state of their own, and the base of small view models.
 */
public class EmptyDm6Subclass extends BaseViewModel {
    public EmptyDm6Subclass() {
    }
}
