/*
 * Interface fields are initialised in the order they are declared. ARC_113533_7 comes first; its
 * factory builds several identifiers under other roots, drops them, and returns 1.2.840.113533.7.
 * ARC_1722_12_2_3_8 comes next and branches from the first field. INITIALIZED comes last; its
 * factory builds more identifiers and returns true. An identifier string that BouncyCastle rejects
 * makes class initialisation fail.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Only two arcs are kept; the other identifiers are built during class initialisation and discarded.
 */
public interface OidRegistry {
    /**
     * This field must stay declared above ARC_1722_12_2_3_8, because createArc1722 calls branch on
     * it. Reordering the two would leave it null at that point.
     */
    ASN1ObjectIdentifier ARC_113533_7 = createArc113533();

    static ASN1ObjectIdentifier createArc113533() {
        ASN1ObjectIdentifier root113730 = new ASN1ObjectIdentifier("2.16.840.1.113730.1");
        // branch returns a new identifier, and the result is dropped here.
        root113730.branch("1");
        root113730.branch("2");
        root113730.branch("3");
        root113730.branch("4");
        root113730.branch("7");
        root113730.branch("8");
        root113730.branch("12");
        root113730.branch("13");
        ASN1ObjectIdentifier root113733 = new ASN1ObjectIdentifier("2.16.840.1.113733.1");
        root113733.branch("6.3");
        root113733.branch("6.9");
        root113733.branch("6.11");
        root113733.branch("6.13");
        root113733.branch("6.15");
        root113733.branch("8.1");
        new ASN1ObjectIdentifier("2.16.840.1.113719").branch("1.9.4.1");
        return new ASN1ObjectIdentifier("1.2.840.113533.7");
    }

    ASN1ObjectIdentifier ARC_1722_12_2_3_8 = createArc1722();

    static ASN1ObjectIdentifier createArc1722() {
        ARC_113533_7.branch("65.0");
        ARC_113533_7.branch("66.10");
        new ASN1ObjectIdentifier("1.3.6.1.5.5.8.1.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
        ASN1ObjectIdentifier branch3029 = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1");
        branch3029.branch("1.1");
        branch3029.branch("1.2");
        branch3029.branch("1.3");
        branch3029.branch("1.4");
        ASN1ObjectIdentifier root1722 = new ASN1ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
        root1722.branch("1.5");
        root1722.branch("1.8");
        OidBranching.branchAll(root1722, "1.12", "1.16", "2.4", "2.5");
        root1722.branch("2.7");
        root1722.branch("2.8");
        // Builds the result in two steps from the root: 1.3.6.1.4.1.1722.12.2, then 3, then 8,
        // giving 1.3.6.1.4.1.1722.12.2.3.8.
        return root1722.branch("3").branch("8");
    }

    /**
     * This is true whenever it can be read, because reading it requires the interface's
     * initialisation, including this factory, to have completed.
     */
    boolean INITIALIZED = createRemaining();

    static boolean createRemaining() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.4.1");
        new ASN1ObjectIdentifier("2.16.840.1.113894.746875.1.1");
        ASN1ObjectIdentifier root114027 = new ASN1ObjectIdentifier("2.16.840.1.114027.80.8.1");
        OidBranching.branchAll(root114027, "21", "22", "23", "24");
        OidBranching.branchAll(root114027, "26", "27", "34", "35");
        OidBranching.branchAll(root114027, "28", "29", "30", "31");
        OidBranching.branchAll(root114027, "32", "33", "40", "41");
        OidBranching.branchAll(root114027, "42", "43", "44", "45");
        OidBranching.branchAll(root114027, "46", "47", "48", "49");
        OidBranching.branchAll(root114027, "50", "51", "52", "53");
        return true;
    }
}
