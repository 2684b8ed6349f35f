package unnamed;

/** The SMS role facts a package is checked against: the default SMS app's package, if any. */
public final class SmsRoleRules {
    public final String defaultSmsPackage;

    public SmsRoleRules(String defaultSmsPackage) {
        this.defaultSmsPackage = defaultSmsPackage;
    }
}
