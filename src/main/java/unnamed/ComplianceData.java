/*
 * Value type pairing a PrivacyContext with the fixed EventOverrideMode.EVENT_OVERRIDE constant.
 * Equality, hashing and text are built from those two parts.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public ComplianceData(PrivacyContext privacyContext) {
        super();
        this.privacyContext = privacyContext;
        // Touching EVENT_OVERRIDE only makes sure the constant is initialized and non-null at
        // construction.
        EventOverrideMode.EVENT_OVERRIDE.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComplianceDataBase)) {
            return false;
        }
        ComplianceDataBase other = (ComplianceDataBase) obj;
        // Equality rests on privacyContext alone, because comparing the shared constant with
        // itself is always true.
        return this.privacyContext.equals(((ComplianceData) other).privacyContext) && EventOverrideMode.EVENT_OVERRIDE.equals(EventOverrideMode.EVENT_OVERRIDE);
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash and the constant's hash with the multiplier 1000003, so equal
        // contexts always give equal hashes.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ EventOverrideMode.EVENT_OVERRIDE.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComplianceData{privacyContext=");
        sb.append(this.privacyContext);
        sb.append(", productIdOrigin=");
        sb.append(EventOverrideMode.EVENT_OVERRIDE);
        sb.append("}");
        return sb.toString();
    }

    public final PrivacyContext privacyContext;
}
