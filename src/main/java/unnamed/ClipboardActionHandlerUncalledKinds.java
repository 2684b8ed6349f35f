package unnamed;

/**
 * Body of ClipboardActionHandler type 3, which no code constructs, moved here line for line from the
 * switch in ClipboardActionHandler. It names SmsRoleRules.IGNORED_PACKAGES, which exists nowhere in
 * this code; kept out of the build (listed in build/excluded-sources.txt).
 */
final class ClipboardActionHandlerUncalledKinds {

    // Type 3
    Object kind3(Object obj) {
                String sender = (String) obj;
                sender.getClass();
                // Type 3 reports whether the sender package is in the ignored set.
                return SmsRoleRules.IGNORED_PACKAGES.contains(sender);
    }
}
