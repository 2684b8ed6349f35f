package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Builds the sub-identifiers of an OID: one branch of the root per arc given.
 */
public final class OidBranching {
    private OidBranching() {
    }

    public static void branchAll(ASN1ObjectIdentifier root, String... arcs) {
        for (String arc : arcs) {
            root.branch(arc);
        }
    }
}
