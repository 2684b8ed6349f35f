/*
 * Pairs an identifier with optional parameters: fromObject reads one from a one- or two-element
 * sequence, and b writes the identifier, then the parameters when set, into a new c0 vector.
 */
package unnamed;

public final class Asn1Sequence extends h0 {
   public k0 identifier;
   public b0 parameters;

   public Asn1Sequence() {
   }

   public Asn1Sequence(k0 identifier) {
      this.identifier = identifier;
   }

   public Asn1Sequence(k0 identifier, b0 parameters) {
      this.identifier = identifier;
      this.parameters = parameters;
   }

   /**
    * An Asn1Sequence is returned unchanged and null as null; otherwise element 0 becomes the
    * identifier and element 1 the parameters, so a size-1 sequence leaves parameters null.
    */
   public static Asn1Sequence fromObject(Object source) {
      if(source instanceof Asn1Sequence) {
         return (Asn1Sequence)source;
      } else if(source != null) {
         q0 sequence = q0.u(source);
         Asn1Sequence result = new Asn1Sequence();
         if(sequence.size() >= 1 && sequence.size() <= 2) {
            result.identifier = k0.w(sequence.v(0));
            if(sequence.size() == 2) {
               result.parameters = sequence.v(1);
            } else {
               result.parameters = null;
            }

            return result;
         } else {
            ErrorUtils.fail(sequence.size(), "Bad sequence size: ");
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final n0 b() {
      c0 vector = new c0(2);
      vector.a(this.identifier);
      b0 params = this.parameters;
      if(params != null) {
         vector.a(params);
      }

      fk1 encoded = new fk1(vector, (byte)0);
      encoded.e0 = -1;
      return encoded;
   }
}
