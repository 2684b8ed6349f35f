// Stand-in for a piece of Google's datatransport runtime (its CCT log uploader), which the app bundled
// and which Maven Central serves (transport-runtime 3.3.0); kept until its callers move onto it.
package unnamed;

/** The privacy context of a log event's compliance data (see ComplianceData). */
public final class PrivacyContext {
    public final ProductIdHolder prequest;

    public PrivacyContext(ProductIdHolder prequest) {
        this.prequest = prequest;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrivacyContext && java.util.Objects.equals(prequest, ((PrivacyContext) o).prequest);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(prequest);
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }
}
