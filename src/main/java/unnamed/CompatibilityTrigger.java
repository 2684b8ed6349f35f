package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** When a device-compatibility hint is looked up: choosing a method, entering a pairing code, or after a failed grant. */
public enum CompatibilityTrigger {
    MethodSelection("method_selection"),
    PairingInput("pairing_input"),
    GrantOrVerificationFailure("grant_or_verification_failure");

    public static final List<CompatibilityTrigger> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The name the compatibility log line gives the trigger. */
    public final String id;

    CompatibilityTrigger(String id) {
        this.id = id;
    }
}
