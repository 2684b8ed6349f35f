/*
 * Empty view model for the activity-log screen; adds nothing to BaseViewModel.
 */
package unnamed;

public final class ActivityLogViewModel extends BaseViewModel {
}
