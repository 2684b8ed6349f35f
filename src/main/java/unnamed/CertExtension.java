/*
 * Represents one extension made of an object identifier, a critical flag and an octet-string
 * value. It encodes itself as an ASN.1 node whose children are these parts, and its equality and
 * hashing cover all three. The static block builds canonical OIDs when the class loads and keeps
 * some of them in named constants.
 */
package unnamed;

public final class CertExtension extends AbstractAsn1Node {
   public static final Asn1Oid primaryOid = Logger2.toIdentifier("2.5.29.9");
   public static final Asn1Oid secondaryOid;
   public static final Asn1Oid tertiaryOid;
   public static final Asn1Oid quaternaryOid;
   public static final Asn1Oid emptyOid;
   public Asn1Oid oid;
   public boolean critical;
   public Asn1Octets value;

   static {
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      secondaryOid = new Asn1Oid("").canonical();
      tertiaryOid = Logger2.toIdentifier("");
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      quaternaryOid = new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      new Asn1Oid("").canonical();
      emptyOid = new Asn1Oid("");
   }

   @Override
   public final SerializableValue toAsn1Object() {
      // Children are added in order: the OID, the TRUE marker only when critical, then the value.
      // A non-critical extension therefore encodes just two children.
      ByteArrayList parts = new ByteArrayList(3);
      parts.add(this.oid);
      if (this.critical) {
         parts.add(VarintCodec.TRUE);
      }

      parts.add(this.value);
      ExtensionBlock block = new ExtensionBlock(parts, (byte) 0);
      block.encodedLength = -1;
      return block;
   }

   /**
    * Two extensions are equal when their OIDs and values match by sameAs and their critical flags
    * agree. Anything that is not a CertExtension, including null, is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CertExtension)) {
         return false;
      }

      CertExtension extension = (CertExtension) other;
      return extension.oid.sameAs(this.oid) && extension.value.sameAs(this.value)
            && extension.critical == this.critical;
   }

   /**
    * XORs the hashes of the value octets and the OID contents, then complements the result when
    * the extension is not critical, so the flag still changes the hash. Example: if the XOR is 5,
    * a critical extension hashes to 5 and a non-critical one to -6.
    */
   @Override
   public final int hashCode() {
      Asn1Oid oid = this.oid;
      boolean critical = this.critical;
      byte[] octets = this.value.octets;
      if (critical) {
         return Preconditions2.hashBytes(octets) ^ Preconditions2.hashBytes(oid.contents);
      }

      return ~(Preconditions2.hashBytes(octets) ^ Preconditions2.hashBytes(oid.contents));
   }
}
