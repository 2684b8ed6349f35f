package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * ASN1ObjectIdentifier parses its string when constructed, so a malformed OID throws while this
 * interface initializes.
 */
public interface OidConstants {
    /**
     * Holds only the last identifier built in initRootOids.
     */
    ASN1ObjectIdentifier rootOids = initRootOids();

    /**
     * Only the final identifier is returned. The earlier ones are constructed and then dropped.
     */
    static ASN1ObjectIdentifier initRootOids() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
        return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }

    boolean oidsRegistered = registerOids();

    /**
     * Always returns true. The branch result on the last line is not kept.
     */
    static boolean registerOids() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15").branch("1");
        return true;
    }
}
