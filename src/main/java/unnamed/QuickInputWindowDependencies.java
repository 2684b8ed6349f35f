/*
 * Groups the quick input window controller, the search bar controller and the view model into one
 * value that is compared, hashed and printed as a whole.
 */
package unnamed;

public final class QuickInputWindowDependencies {
    public final QuickInputFloatWindowController quickInputWindowManager;
    public final SearchBarController searchBarWindowManager;
    public final QuickInputViewModel searchBarViewModel;

    public QuickInputWindowDependencies(QuickInputFloatWindowController quickInputFloatWindowController, SearchBarController searchBarController, QuickInputViewModel quickInputViewModel) {
        this.quickInputWindowManager = quickInputFloatWindowController;
        this.searchBarWindowManager = searchBarController;
        this.searchBarViewModel = quickInputViewModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickInputWindowDependencies)) {
            return false;
        }
        QuickInputWindowDependencies quickInputWindowDependencies = (QuickInputWindowDependencies) other;
        // Fields are compared by reference, not by equals, so two bundles are equal only when they
        // hold the very same three objects.
        return this.quickInputWindowManager == quickInputWindowDependencies.quickInputWindowManager && this.searchBarWindowManager == quickInputWindowDependencies.searchBarWindowManager && this.searchBarViewModel == quickInputWindowDependencies.searchBarViewModel;
    }

    public final int hashCode() {
        // Computed as (a*31 + b)*31 + c over the three hashCodes in declaration order. Each
        // field's hashCode is called, so every field must be non-null. Reference-equal bundles
        // always give equal hashes.
        return this.searchBarViewModel.hashCode() + ((this.searchBarWindowManager.hashCode() + (this.quickInputWindowManager.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "QuickInputWindowDependencies(quickInputWindowManager=" + this.quickInputWindowManager + ", searchBarWindowManager=" + this.searchBarWindowManager + ", searchBarViewModel=" + this.searchBarViewModel + ")";
    }
}
