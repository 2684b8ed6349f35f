package unnamed;

// Which apps the app picker lists: all of them, or only user-installed ones.
public enum AppFilterType {
    ALL,
    USER_APPS
}
