package unnamed;

import java.util.Map;

/** The platform's capabilities by name (SDK CapabilityInfo), and whether reading them failed. */
public final class CapabilityCatalog {
    public final Map capabilities;
    public final boolean failed;
    /** The catalog was read; without it capability labels and tiers are unknown. */
    public final boolean enabled;

    public CapabilityCatalog(Map capabilities, boolean failed) {
        this.capabilities = capabilities;
        this.failed = failed;
        this.enabled = !failed;
    }
}
