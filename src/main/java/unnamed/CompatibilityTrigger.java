package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** When a device-compatibility hint is looked up: choosing a method, entering a pairing code, or after a failed grant. */
public enum CompatibilityTrigger {
    MethodSelection,
    PairingInput,
    GrantOrVerificationFailure;

    public static final List<CompatibilityTrigger> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
