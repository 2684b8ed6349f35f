package unnamed;

/** Which quick input features are on: the window, the alias, the search bar, and what the code window does. */
public final class QuickInputFeatureToggles {
    public final boolean windowOn;
    public final boolean aliasOn;
    public final boolean searchBarOn;
    public final CodeKind codeBehavior;

    public QuickInputFeatureToggles(boolean windowOn, boolean aliasOn, boolean searchBarOn, CodeKind codeBehavior) {
        this.windowOn = windowOn;
        this.aliasOn = aliasOn;
        this.searchBarOn = searchBarOn;
        this.codeBehavior = codeBehavior;
    }
}
