package unnamed;

/**
 * A fragment the intro onboarding shows in its fragment container; back ends the onboarding while
 * one is shown. pendingAction runs when the fragment's task completes (TaskDispatcher kind 27).
 */
public class Fragment2 extends ArgsProvider {
    public Action pendingAction;
}
