/*
 * Immutable display entry for a signer: a label, a reviewed flag and an optional key id. Equality
 * and hashing cover all three.
 */
package unnamed;

public final class SignerUi {
    public final LabelItem label;
    public final boolean reviewed;
    public final String keyId;

    public SignerUi(LabelItem label, boolean reviewed, String keyId) {
        this.label = label;
        this.reviewed = reviewed;
        this.keyId = keyId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignerUi) {
                SignerUi signerUi = (SignerUi) obj;
                // label is compared with equals, so it must be non-null. keyId goes through
                // areEqual, which accepts nulls on either side.
                if (label.equals(signerUi.label) && reviewed == signerUi.reviewed && ViewDragCallback.areEqual(keyId, signerUi.keyId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the label hash times 31 and mixes in the reviewed flag through the shared
        // helper. It then adds the key id's hash, or 0 when the key id is null.
        int hashCodeBoolean = SharedHelpers.hashCombineBoolean(label.hashCode() * 31, 31, reviewed);
        String str = keyId;
        return hashCodeBoolean + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SignerUi(label=");
        sb.append(label);
        sb.append(", reviewed=");
        sb.append(reviewed);
        sb.append(", keyId=");
        // The helper appends the key id and the closing parenthesis and returns the finished
        // string.
        return SharedHelpers.appendToBuilder(sb, keyId, ")");
    }
}
